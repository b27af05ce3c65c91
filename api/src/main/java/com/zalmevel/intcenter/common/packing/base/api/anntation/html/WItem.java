/*
 * Runtime-visible settings for one form input, placed on a field or a class: visibility, required
 * and read-only flags, option source, length limit, placeholder, validation rules, layout and
 * extra parameters. Flags such as visible, required, readOnly and multiple are strings with "true"
 * or "false" defaults, not booleans. Inputs default to a maximum length of 50, and the typed JSON
 * parameter array sits beside the deprecated raw JSON string.
 */
package com.zalmevel.intcenter.common.packing.base.api.anntation.html;

import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WBrowser;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WLayout;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WOptionEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表单item标签属性
 */

@Target({ElementType.FIELD,ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WItem {

    /**
     * 显隐属性
     */
    String visible() default "true";

    /**
     * 下拉框值
     */
    WOptionEnum optionEnum() default @WOptionEnum;

    /**
     * 输入框最大长度
     */
    int maxLength() default 50;

    /**
     * 组名 用于多表编辑 和多表编辑数据展示
     */
    String groupId() default "";

    /**
     * 必输
     */
    String required() default "false";

    /**
     * 禁用
     */
    String readOnly() default "false";

    /**
     * 下拉框单选表单宽度
     */
    String selectWidth() default "";

    /**
     * 下拉框复选
     */
    String multiple() default "false";

    /**
     * 提示文字
     */
    String helpfulTip() default "";

    /**
     * selet占位文本
     */
    String placeholder() default "";

    /**
     * 浏览按钮
     * ms中使用
     */
    WBrowser browser() default @WBrowser;

    /**
     * 初始值
     */
    String value() default "";

    /**
     * 校验规则
     */
    String rules() default "";

    // Layout name as a string; empty by default.
    String layout() default "";

    // Nested layout parameters; an empty default annotation when not set.
    WLayout layoutParam() default @WLayout;

    /**
     * 其他属性 json格式字符串
     */
    @Deprecated
    String otherParams() default "";

    /**
     * 其他属性 json对象封装
     */
    WJsonClass[] otherParamsJson() default {};

    // Ordering value for the item, 0 by default.
    int order() default 0;

}
