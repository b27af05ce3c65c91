/*
 * Runtime-visible search condition settings for a field or class: the condition widget type,
 * advanced and quick search flags, a label span and a nested form item for input details.
 */
package com.zalmevel.intcenter.common.packing.base.api.anntation.search;

import com.zalmevel.common.component.search.item.WeaSearchConditionItemType;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WItem;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * With all defaults this describes a plain input condition that is neither advanced nor quick.
 */
@Target({ElementType.FIELD,ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WSearchItem {


    /**
     * 搜索条件类型 输入框或下拉选择 参照WeaSearchConditionItemType
     */
    WeaSearchConditionItemType type() default WeaSearchConditionItemType.INPUT;

    /**
     * 是否高级搜索
     */
    boolean condition() default false;

    // Reuses the form item settings for the condition's input.
    WItem item() default @WItem;

    /**
     * 是否为快速搜索
     */
    boolean needQuickSearch() default false;

    // Label width span, 6 by default.
    int labelSpan() default 6;


}
