/*
 * Drives a DefaultFilterWatch from published events. Each StopWatchEvent either starts a task or
 * stops the current one, and a StopEvent logs the timing summary. supports() declares exactly
 * these two event types, which is why handle treats every event other than a StopEvent as carrying
 * a StopWatchEvent.
 */
package com.zalmevel.intcenter.filter.monitor.watch;

import com.google.common.collect.Sets;
import com.zalmevel.intcenter.filter.monitor.event.Event;
import com.zalmevel.intcenter.filter.monitor.event.StopEvent;
import com.zalmevel.intcenter.filter.monitor.event.StopWatchEvent;
import com.zalmevel.intcenter.filter.monitor.event.Subscribable;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StopWatchSubscribable implements Subscribable<Event> {
    private static final Logger log = LoggerFactory.getLogger(StopWatchSubscribable.class);
    private FilterWatch watch;

    public StopWatchSubscribable() {
        this.watch = new DefaultFilterWatch();
    }

    @Override
    public void handle(Event event) {
        if (event instanceof StopEvent) {
            log.info(watch.prettyPrint());
            return;
        }
        // Any event that is not a StopEvent must carry a StopWatchEvent as its data, or this cast
        // throws ClassCastException.
        StopWatchEvent eventData = (StopWatchEvent) event.getData();
        if (eventData.isStop()) {
            watch.stop();
        } else {
            // The event's task id becomes the StopWatch task name.
            watch.start(eventData.getTaskId());
        }
    }

    @Override
    public Set<Class<? extends Event>> supports() {
        return Sets.newHashSet(StopWatchEvent.class, StopEvent.class);
    }

}
