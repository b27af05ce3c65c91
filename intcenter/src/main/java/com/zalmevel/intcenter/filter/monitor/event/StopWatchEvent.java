/*
 * Start or stop signal for a stopwatch, created through the two factory methods; getData returns
 * the event itself.
 */
package com.zalmevel.intcenter.filter.monitor.event;

import lombok.Data;

@Data
public class StopWatchEvent implements Event<StopWatchEvent> {

    private String taskId;

    private boolean stop;

    public static StopWatchEvent start(String taskId) {
        StopWatchEvent event = new StopWatchEvent();
        event.setStop(false);
        event.setTaskId(taskId);
        return event;
    }

    /**
     * A stop event carries no taskId, so taskId stays null.
     */
    public static StopWatchEvent stop() {
        StopWatchEvent event = new StopWatchEvent();
        event.setStop(true);
        return event;
    }


    @Override
    public StopWatchEvent getData() {
        return this;
    }
}
