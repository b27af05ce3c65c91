/*
 * Declares the only way an excel conversion references data, assignment; getType exposes its code
 * "assign".
 */
package com.zalmevel.intcenter.converterPlus.Enum;

/**
 * excel 转换引用数据的方式
 */
public enum ReferenceType {
    /**
     * 赋值
     */
    ASSIGN("assign");

    private final String type;

    ReferenceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
