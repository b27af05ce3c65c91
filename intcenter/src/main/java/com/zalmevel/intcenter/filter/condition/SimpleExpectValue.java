package com.zalmevel.intcenter.filter.condition;

import com.zalmevel.intcenter.filter.typehandler.TypeHandler;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 常量型的期望值
 */
public class SimpleExpectValue extends MultiableExpectValue {
    private String expectStrValue;
    private TypeHandler<?> typeHandler;

    public SimpleExpectValue(final String expectStrValue, final TypeHandler<?> typeHandler) {
        this.expectStrValue = expectStrValue;
        this.typeHandler = typeHandler;
    }

    @Override
    public Object getMultiableValue() {
        // In array mode the string is split on the whole separator "|&". For example, "R&D|&b"
        // gives [handle("R&D"), handle("b")]. Empty pieces are dropped by the split.
        if(array){
            List<Object> targetValues = new ArrayList<>();
            if (StringUtils.contains(expectStrValue, "|&")) {
                final String[] splits = StringUtils.splitByWholeSeparator(expectStrValue, "|&");
                for (String split : splits) {
                    // typeHandler is not null-checked here, unlike in the other expected-value
                    // classes.
                    targetValues.add(typeHandler.handle(split));
                }
            } else {
                targetValues.add(typeHandler.handle(expectStrValue));
            }
            return targetValues;
        }
        return typeHandler.handle(expectStrValue);
    }
}
