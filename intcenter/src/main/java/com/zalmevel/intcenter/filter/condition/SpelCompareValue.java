/*
 * Produces the actual value of a condition by reading fieldName from originalObj through
 * SpelUtils. When a type handler is present, the value is converted so that its type can be
 * compared with the expected value. The field is read again on each getCompareValue call, not when
 * the object is constructed.
 */
package com.zalmevel.intcenter.filter.condition;

import com.zalmevel.intcenter.filter.spel.SpelUtils;
import com.zalmevel.intcenter.filter.typehandler.TypeHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SpelCompareValue implements CompareValue<Object> {

    private static final Logger log = LoggerFactory.getLogger(SpelCompareValue.class);
    // 类型处理器
    private TypeHandler<?> typeHandler;
    // 字段名称
    private String fieldName;
    // 参考对象
    private Object originalObj;

    public SpelCompareValue(TypeHandler<?> typeHandler, String fieldName, Object originalObj) {
        this.typeHandler = typeHandler;
        this.fieldName = fieldName;
        this.originalObj = originalObj;
    }

    @Override
    public Object getCompareValue() {
        Object fieldData = SpelUtils.getFieldValue(originalObj,fieldName);
        if (null != typeHandler) {
            fieldData = typeHandler.handle(fieldData);
        }
        return fieldData;
    }
}
