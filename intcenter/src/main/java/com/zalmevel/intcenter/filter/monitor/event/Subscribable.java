package com.zalmevel.intcenter.filter.monitor.event;

import java.io.Serializable;
import java.util.Set;

/**
 * 事件订阅
 */
public interface Subscribable<D> extends Serializable {

    /**
     * 处理触发数据
     *
     * @param event e
     */
    void handle(Event<D> event);

    /**
     * @return 当前订阅支持的事件类型
     */
    Set<Class<? extends Event>> supports();
}
