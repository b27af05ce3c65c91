package com.zalmevel.intcenter.common.packing.base.api.enums;

/**
 * 可编辑表格列头全选时控制的控件类型
 */
public enum CheckTypeEnum {
    /**
     * VoidValue maps to an empty string: no control is named.
     */
    VoidValue(""),
    CHECKBOX("checkbox"),
    SWITCH("switch");

    private String value;

    CheckTypeEnum(String value) {
        this.value = value;
    }

    /**
     * Returns the lowercase control name, not the constant's name.
     */
    public String getValue() {
        return value;
    }
}
