/*
 * Event with no payload; getData always returns null, so only its class matters.
 */
package com.zalmevel.intcenter.filter.monitor.event;

/**
 * 停止事件
 */
public class StopEvent implements Event<Void> {

    @Override
    public Void getData() {
        return null;
    }
}
