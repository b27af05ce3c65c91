/*
 * A mutable pair of one field's name and value. GeneralData keys its map by this name when the
 * field is added, so renaming the field later does not move its map entry.
 */
package com.zalmevel.intcenter.framework.data;

/**
 * 字段数据：字段名和字段值
 */
public class FieldData {

    private String fieldName;

    private Object fieldValue;

    public FieldData() {
        super();
    }

    public FieldData(String fieldName, Object fieldValue) {
        super();
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public Object getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(Object fieldValue) {
        this.fieldValue = fieldValue;
    }
}
