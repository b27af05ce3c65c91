/*
 * Combines child conditions with logical OR, evaluating every non-null child and then posting one
 * OR summary event after any events the children post.
 */
package com.zalmevel.intcenter.filter.logic;

import cn.hutool.core.collection.CollectionUtil;

import com.zalmevel.intcenter.filter.Logic;
import com.zalmevel.intcenter.filter.monitor.event.LogicEvent;
import com.zalmevel.intcenter.filter.opt.Operate;

import java.util.List;
import java.util.Objects;

/**
 * 逻辑算法：或
 **/
public class ORLogic implements Logic {

    private List<Logic> logicList;

    public ORLogic(List<Logic> logicList) {
        this.logicList = logicList;
    }

    @Override
    public boolean doLogic(Object obj, LogicContext context) {

        // A null or empty list yields true, as in ANDLogic, and posts no event.
        if (CollectionUtil.isEmpty(logicList)) {

            return true;
        }

        // The | keeps evaluation going past a true child: [true, false] runs both and yields true.
        // A list holding only nulls yields false.
        Boolean result = logicList.stream().filter(Objects::nonNull)
                .map(logic -> logic.doLogic(obj, context))
                .reduce((a, b) -> a | b).orElse(false);

        LogicEvent logicEvent = LogicEvent.builder().operate(Operate.OR.name()).operateDesc(Operate.OR.getDesc())
                                .result(result).build();

        context.post(logicEvent);


        return result;
    }
}
