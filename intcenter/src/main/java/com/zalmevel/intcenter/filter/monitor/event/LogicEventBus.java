/*
 * Keeps subscribers in registration order and hands each posted event to every subscriber whose
 * supports() set contains the event's runtime class. defaultEventBus wires the stopwatch and
 * console-log subscribers.
 */
package com.zalmevel.intcenter.filter.monitor.event;

import com.zalmevel.intcenter.filter.monitor.logs.ConsoleLogSubscribable;
import com.zalmevel.intcenter.filter.monitor.watch.StopWatchSubscribable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 逻辑事件总线管理
 */
public class LogicEventBus implements EventBus {

    /**
     * 所有订阅器
     */
    private List<Subscribable> subscribableList = new ArrayList<>();

    @Override
    public void register(Subscribable subscribable) {
        // Duplicates are kept, so registering one subscriber twice makes it handle each event
        // twice.
        subscribableList.add(subscribable);
    }

    @Override
    public void post(Event<?> event) {
        for (Subscribable subscribable : subscribableList) {
            Set<Class<? extends Event>> supports = subscribable.supports();

            Class<? extends Event> eventClass = event.getClass();

            // The class must match exactly, so subclasses of a supported type are not delivered,
            // and events no subscriber supports are silently dropped.
            if (supports.contains(eventClass)) {
                subscribable.handle(event);
            }
        }
    }

    /**
     * 创建默认事件总线
     *
     * @return {@link LogicEventBus}
     */
    public static LogicEventBus defaultEventBus() {
        LogicEventBus eventBus = new LogicEventBus();
        eventBus.register(new StopWatchSubscribable());
        // Registration order fixes handling order: the stopwatch subscriber runs before the
        // console logger.
        eventBus.register(new ConsoleLogSubscribable());
        return eventBus;
    }

}
