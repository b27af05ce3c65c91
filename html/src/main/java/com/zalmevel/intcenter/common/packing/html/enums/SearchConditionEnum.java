/*
 * Lists six search comparison operators, each with a numeric code, a label and a label id.
 */
package com.zalmevel.intcenter.common.packing.html.enums;

import com.zalmevel.intcenter.common.packing.utils.bean.BaseEnum;

/**
 * 搜索条件定义
 */
public enum SearchConditionEnum implements BaseEnum<Integer, String> {
    Contain(1, "包含", 85948L),
    NotContain(2, "不包含", 85949L),
    Equals(3, "等于", 85950L),
    NotEquals(4, "不等于", 85951L),
    Belong(5, "属于", 85945L),
    NotBelong(6, "不属于", 85946L);

    /**
     * 定义条件的唯一ID
     */
    private int code;
    /**
     * 条件中文名
     */
    private String text;
    /**
     * 国际化ID
     */
    private long i18nId;
    /**
     * 条件值，getValue 返回 code 值
     */
    private String value;

    SearchConditionEnum(int code, String text, long i18nID) {
        this.code = code;
        this.text = text;
        this.i18nId = i18nID;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getValue() {
        return String.valueOf(code);
    }

    @Override
    public long getI18nId() {
        return i18nId;
    }
}
