package com.zalmevel.intcenter.common.packing.utils.bean;

/**
 * 多类型浏览框选项枚举：编码为选项的浏览框类型，值为选项的默认文本
 *
 * @param <C> 编码类型
 * @param <V> 值类型
 */
public interface TypeBrowserEnum<C, V> {

    /**
     * 浏览框类型（选项id）
     */
    C getCode();

    /**
     * 选项默认文本
     */
    V getValue();

    /**
     * i18n语言包ID，0 表示没有
     */
    long getI18nId();
}
