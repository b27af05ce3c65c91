/*
 * Each constant wraps a string; WEditTableFormat sends getValue() as the edit table's
 * validate-error type.
 */
package com.zalmevel.intcenter.common.packing.base.api.enums;

public enum ValidateErrorTypeEnum {
    VoidValue(""),
    NORMAL("normal"),
    POPOVER("popover");

    private String value;

    ValidateErrorTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
