/*
 * Template for single-field comparisons. doLogic brackets the work with start and stop StopWatch
 * events, takes the actual value through the field's factory from the context and the expected
 * value from the ConditionMeta, and leaves the decision to the subclass's compare. It then posts a
 * LogicEvent giving the field, the operator, both values and the result.
 */
package com.zalmevel.intcenter.filter.logic;

import com.zalmevel.intcenter.filter.Logic;
import com.zalmevel.intcenter.filter.condition.CompareValue;
import com.zalmevel.intcenter.filter.condition.ConditionMeta;
import com.zalmevel.intcenter.filter.condition.ExpectValue;
import com.zalmevel.intcenter.filter.monitor.event.LogicEvent;
import com.zalmevel.intcenter.filter.monitor.event.StopWatchEvent;

public abstract class ComparableLogic implements Logic {

    protected ConditionMeta meta;

    public ComparableLogic(ConditionMeta meta) {

        this.meta = meta;
    }

    @Override
    public boolean doLogic(Object obj, LogicContext context) {


        StopWatchEvent startEvent = StopWatchEvent.start(meta.getConditionFieldName() + "-" + meta.getOperate().getDesc());

        context.post(startEvent);

        // The factory is the one registered for this field when the context has one, otherwise the
        // context's default factory.
        CompareValue compareValue = meta.getCompareValue(obj, context.getFieldValueFactory(meta.getConditionFieldName()));

        ExpectValue expectValue = meta.getExpectValue(obj);

        boolean compareResult = compare(compareValue, expectValue);

        // The stop event is posted before the LogicEvent, so the timed span covers only value
        // extraction and comparison. An exception in between propagates with the start event left
        // unmatched.
        context.post(StopWatchEvent.stop());

        LogicEvent logicEvent = LogicEvent.builder()
                .operateDesc(meta.getOperate().getDesc())
                .operate(meta.getOperate().name())
                .fieldDesc(meta.getConditionFieldDesc())
                .fieldName(meta.getConditionFieldName())
                .expectValue(expectValue.getExpectValue())
                .compareValue(compareValue.getCompareValue())
                .result(compareResult)
                .build();

        context.post(logicEvent);


        return compareResult;
    }

    public abstract boolean compare(CompareValue compareValue, ExpectValue expectValue);

}
