/*
 * Per-field or per-class page metadata that bundles the widget settings one property can carry:
 * display text, option sources, browser pickers, and the form item, table column and search item
 * settings. Every member defaults to an empty nested annotation or an empty array, so a field sets
 * only the parts its page uses. The member comments give the precedence between explicit options
 * and the option enum.
 */
package com.zalmevel.intcenter.common.packing.base.api.anntation.html;

import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WBrowser;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WFormItem;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WOption;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WOptionEnum;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WTypesBrowserEnum;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WTypesBrowserOption;
import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;
import com.zalmevel.intcenter.common.packing.base.api.anntation.search.WSearchItem;
import com.zalmevel.intcenter.common.packing.base.api.anntation.table.WTableColumn;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面通用注解
 */
@Target({ElementType.FIELD,ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WElement {

    /**
     * 页面显示文字 兼容多语言
     * 使用优先级WLabel>text
     */
    WLabel text() default @WLabel;

    /**
     * 下拉框值 如不填写则对应字段必须包含Enum
     * 使用优先级 option>optionEnum
     */
    WOptionEnum optionEnum() default @WOptionEnum;

    /**
     * 下拉框值 用于校验
     * 使用优先级 option>optionEnum
     */
    WOption[] option() default {};

    /**
     * 浏览按钮
     * ms端使用
     */
    WBrowser browser() default @WBrowser;

    /**
     * 菜单万能组件
     */
    WTypesBrowserOption.List typesBrowser() default @WTypesBrowserOption.List;

    /**
     * 菜单万能组件枚举
     */
    WTypesBrowserEnum typesBrowserEnum() default @WTypesBrowserEnum;

    // Form item settings for this field; an empty nested annotation when not set.
    WFormItem formItem() default @WFormItem;

    // Table column settings such as key, width, visibility and order.
    WTableColumn column() default @WTableColumn;

    // Search condition settings, including the condition type and a nested form item.
    WSearchItem searchItem() default @WSearchItem;
}
