/*
 * Subscriber that turns each LogicEvent into one info log line written through ConsolePrintLog.
 */
package com.zalmevel.intcenter.filter.monitor.logs;

import com.zalmevel.intcenter.filter.monitor.event.Event;
import com.zalmevel.intcenter.filter.monitor.event.LogicEvent;
import com.zalmevel.intcenter.filter.monitor.event.Subscribable;

import java.util.Collections;
import java.util.Set;

public class ConsoleLogSubscribable implements Subscribable<LogicEvent> {

    private FilterLog log = new ConsolePrintLog();

    @Override
    public void handle(Event<LogicEvent> event) {
        // The pretty() text is passed as the log pattern with no arguments.
        log.log(event.getData().pretty());
    }

    @Override
    public Set<Class<? extends Event>> supports() {
        // Only LogicEvent is listed, so the bus never hands this handler any other event type.
        return Collections.singleton(LogicEvent.class);
    }
}
