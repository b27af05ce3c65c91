/*
 * Declares the only return type of an excel conversion, string; getType exposes its lowercase
 * code.
 */
package com.zalmevel.intcenter.converterPlus.Enum;

/**
 * excel 转换的返回类型
 */
public enum ReturnType {
    /**
     * 字符串
     */
    STRING("string");

    private final String type;

    ReturnType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
