/*
 * Combines child conditions with logical AND, evaluating every non-null child and then posting one
 * AND summary event after any events the children post.
 */
package com.zalmevel.intcenter.filter.logic;

import cn.hutool.core.collection.CollectionUtil;

import com.zalmevel.intcenter.filter.Logic;
import com.zalmevel.intcenter.filter.monitor.event.LogicEvent;
import com.zalmevel.intcenter.filter.opt.Operate;

import java.util.List;
import java.util.Objects;

/**
 * 逻辑算法：和
 **/
public class ANDLogic implements Logic {

    private List<Logic> logicList;

    public ANDLogic(List<Logic> logicList) {
        this.logicList = logicList;
    }

    @Override
    public boolean doLogic(Object obj, LogicContext context) {

        // A null or empty list counts as satisfied and posts no event.
        if (CollectionUtil.isEmpty(logicList)) {

            return true;
        }

        // The & inside reduce does not short-circuit, so every child is still evaluated: [false,
        // true] runs both and yields false. A list holding only nulls yields false.
        Boolean result = logicList.stream().filter(Objects::nonNull)
                .map(logic -> logic.doLogic(obj, context))
                .reduce((a, b) -> a & b).orElse(false);

        LogicEvent logicEvent = LogicEvent.builder().operate(Operate.AND.name()).operateDesc(Operate.AND.getDesc())
                .result(result).build();

        context.post(logicEvent);

        return result;
    }
}
