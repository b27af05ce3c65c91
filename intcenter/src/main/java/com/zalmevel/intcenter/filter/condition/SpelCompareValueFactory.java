/*
 * Creates a new SpelCompareValue on each call, passing the field name, object and type handler
 * through unchanged.
 */
package com.zalmevel.intcenter.filter.condition;

import com.zalmevel.intcenter.filter.typehandler.TypeHandler;

public class SpelCompareValueFactory implements CompareValueFactory<SpelCompareValue> {
    @Override
    public SpelCompareValue create(final String fieldName, final Object originalObj, final TypeHandler<?> typeHandler) {
        return new SpelCompareValue(typeHandler, fieldName, originalObj);
    }
}
