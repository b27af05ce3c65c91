package com.zalmevel.intcenter.filter.monitor.event;

import java.io.Serializable;

/**
 * 事件总线
 */
public interface EventBus extends Serializable {

    /**
     * 订阅消息
     *
     * @param subscribable subscribe
     */
    void register(Subscribable subscribable);

    /**
     * 发布消息
     *
     * @param event event
     */
    void post(Event<?> event);
}
