/*
 * Runtime-visible column settings for a field or class: key, width, hidden and fixed flags, sort
 * key, invalid flag and order.
 */
package com.zalmevel.intcenter.common.packing.base.api.anntation.table;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表格列属性标签
 */

@Target({ElementType.FIELD,ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WTableColumn {

    /**
     * 列key 缺省以 col + i
     */
    String key() default "";

    /**
     * 列宽
     */
    String width() default "";

    /**
     * 是否不展示该列
     */
    boolean hide() default false;

    /**
     * 排序字段
     */
    String orderKey() default "";

    /**
     * 是否固定
     */
    boolean fixed() default false;

    /**
     * 是否失效
     */
    String invalid() default "false";

    // Ordering value for the column, 0 by default.
    int order() default 0;

    // Marks a column that must be shown; false by default.
    boolean mustShow() default false;

}
