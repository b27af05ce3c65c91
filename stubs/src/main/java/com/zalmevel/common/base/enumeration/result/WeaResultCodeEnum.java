// Stand-in for the platform's result codes.
package com.zalmevel.common.base.enumeration.result;

public enum WeaResultCodeEnum {
    SUCCESS(200),
    FAIL(500);

    private final int code;

    WeaResultCodeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
