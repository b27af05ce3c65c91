/*
 * Wraps a Hutool StopWatch so filter steps can be timed as named tasks and printed as one summary.
 * Calls must alternate start, stop, start; an out-of-order call makes the StopWatch throw
 * IllegalStateException, which is logged here rather than passed on to the caller.
 */
package com.zalmevel.intcenter.filter.monitor.watch;

import cn.hutool.core.date.StopWatch;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultFilterWatch implements FilterWatch {

    private static final Logger log = LoggerFactory.getLogger(DefaultFilterWatch.class);

    public static final String WATCH_ID = "defaultFilterWatch";

    private StopWatch filterWatch;

    public DefaultFilterWatch() {
        this.filterWatch = new StopWatch(WATCH_ID);
    }

    public DefaultFilterWatch(String id) {
        // A null or empty id falls back to WATCH_ID.
        this.filterWatch = new StopWatch(StringUtils.defaultIfEmpty(id, WATCH_ID));
    }

    @Override
    public void start() {
        // Starts a task with an empty name.
        start("");
    }


    @Override
    public void start(String taskName) {
        try {
            filterWatch.start(taskName);
        } catch (IllegalStateException e) {
            log.error(e.getMessage(), e);
        }

    }

    @Override
    public void stop() {
        try {
            filterWatch.stop();
        } catch (IllegalStateException e) {
            log.error(e.getMessage(), e);
        }
    }

    @Override
    public String prettyPrint() {
        return filterWatch.prettyPrint();
    }
}
