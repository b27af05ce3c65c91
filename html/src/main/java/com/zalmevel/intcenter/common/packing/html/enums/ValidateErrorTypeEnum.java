/*
 * Lists the two validation error display kinds, each carrying the lowercase string returned by
 * getValue: normal or popover.
 */
package com.zalmevel.intcenter.common.packing.html.enums;

/**
 * 错误类型
 */
public enum ValidateErrorTypeEnum {
    /**
     * 普通类型
     */
    NORMAL("normal"),
    /**
     * 弹出框类型
     */
    POPOVER("popover");

    private String value;

    ValidateErrorTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
