/*
 * Holds the state shared by every Logic in one evaluation tree: the event bus that post forwards
 * to, and the value-extraction factories that ComparableLogic looks up by field name.
 */
package com.zalmevel.intcenter.filter.logic;

import com.zalmevel.intcenter.filter.condition.CompareValueFactory;
import com.zalmevel.intcenter.filter.monitor.event.Event;
import com.zalmevel.intcenter.filter.monitor.event.EventBus;
import com.zalmevel.intcenter.filter.monitor.event.LogicEventBus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.Data;

/**
 * LogicContext 逻辑上下文
 */
@Data
public class LogicContext implements Serializable {

    /**
     * 逻辑事件总线
     */
    private EventBus eventBus;
    /**
     * 数据值提取工厂实现（子类可实现提取自己的值）
     */
    private CompareValueFactory compareValueFactory;

    /**
     * 参与计算的字段值提取工厂实现（子类可实现提取自己的值）
     */
    private Map<String, CompareValueFactory> fieldCompareFactories;

    /**
     * Sets a default bus and an empty per-field map but no default factory, so
     * getFieldValueFactory returns null until setCompareValueFactory is called or the field has an
     * entry.
     */
    public static LogicContext defaultContext() {

        LogicContext context = new LogicContext();

        context.setEventBus(LogicEventBus.defaultEventBus());
        context.setFieldCompareFactories(new HashMap<>());

        return context;
    }

    /**
     * Forwards directly, so a context made with the no-argument constructor and no bus set throws
     * NullPointerException here.
     */
    public void post(Event<?> logicEvent) {

        eventBus.post(logicEvent);
    }

    /**
     * 取字段专用的值提取工厂，没有时用默认工厂
     */
    public CompareValueFactory getFieldValueFactory(String fieldName) {

        // A null map, a missing key and a null entry all fall back to the default; for example,
        // with {"age": f}, a lookup of "name" returns the default factory.
        return Optional.ofNullable(this.fieldCompareFactories)
                .map(x -> x.get(fieldName)).orElse(this.compareValueFactory);
    }

}
