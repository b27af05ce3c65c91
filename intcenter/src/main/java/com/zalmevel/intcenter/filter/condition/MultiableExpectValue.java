/*
 * Shapes the subclass's raw value by the array flag. In array mode a list is returned as is and
 * any other value is wrapped in a one-element list. Otherwise a list collapses to its first
 * element. A null raw value stays null in both modes.
 */
package com.zalmevel.intcenter.filter.condition;

import cn.hutool.core.collection.CollectionUtil;

import java.util.Collections;
import java.util.List;

/**
 * 期望值基类，按是否数组返回列表或单个值
 */
public abstract class MultiableExpectValue implements ExpectValue<Object> {
    protected boolean array;

    @Override
    public void asArray(boolean isArray) {
        array = isArray;
    }

    @Override
    public Object getExpectValue() {
        final Object multiableValue = getMultiableValue();
        if(null == multiableValue){
            return null;
        }
        if(array){
            if(multiableValue instanceof List){
                return multiableValue;
            }
            return Collections.singletonList(multiableValue);
        }
        if(multiableValue instanceof List){
            return CollectionUtil.getFirst((List) multiableValue);
        }
        return multiableValue;
    }

    protected abstract Object getMultiableValue();
}
