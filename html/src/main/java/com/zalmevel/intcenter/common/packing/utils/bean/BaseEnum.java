package com.zalmevel.intcenter.common.packing.utils.bean;

/**
 * 枚举基类：编码、值、文本与国际化ID
 *
 * @param <C> 编码类型
 * @param <V> 值类型
 */
public interface BaseEnum<C, V> {

    /**
     * 唯一编码
     */
    C getCode();

    /**
     * 值
     */
    V getValue();

    /**
     * 默认文本
     */
    String getText();

    /**
     * i18n语言包ID，0 表示没有
     */
    long getI18nId();
}
