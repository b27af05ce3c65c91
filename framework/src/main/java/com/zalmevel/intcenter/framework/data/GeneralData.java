/*
 * Keeps one record's fields in a LinkedHashMap keyed by field name, so iteration follows insertion
 * order. addFieldData returns this for chaining. Both getters return null for unknown names.
 */
package com.zalmevel.intcenter.framework.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 通用数据：一条数据，由多个字段数据组成，在各执行器之间传递
 */
public class GeneralData {

    /**
     * 字段名 -> 字段数据，按加入顺序
     */
    private final Map<String, FieldData> fieldDataMap = new LinkedHashMap<>();

    /**
     * 加入一个字段，同名字段覆盖
     */
    public GeneralData addFieldData(FieldData fieldData) {
        // A null FieldData throws NullPointerException. A later field with the same name replaces
        // the earlier one but keeps its original position.
        fieldDataMap.put(fieldData.getFieldName(), fieldData);
        return this;
    }

    public FieldData getFieldData(String fieldName) {
        return fieldDataMap.get(fieldName);
    }

    /**
     * 字段值，没有该字段时为null
     */
    public Object getFieldValue(String fieldName) {
        FieldData fieldData = fieldDataMap.get(fieldName);
        return fieldData == null ? null : fieldData.getFieldValue();
    }
}
