/*
 * Mutable bean whose three fields stay null until set; value is an Object, so a condition may hold
 * a string or a number, and in the tests request JSON fills it from each searchCondition entry's
 * field, condition and value keys.
 */
package com.zalmevel.intcenter.common.packing.html.entity.table;

/**
 * 单个查询条件：字段名、条件类型（见 SearchConditionEnum 的 value）和条件值
 */
public class ICPCondition {

    private String field;
    private String condition;
    private Object value;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
