/*
 * Declares a runtime-visible button for a page class, with its label, icon, render style, group,
 * visibility and front-end button constant. The page annotation's button array holds these, so one
 * class can declare several buttons.
 */
package com.zalmevel.intcenter.common.packing.base.api.anntation.html;

import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;
import com.zalmevel.intcenter.common.packing.base.api.enums.ButtonEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面按钮
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WButton {

    /**
     * Identifier of the button; empty by default.
     */
    String id() default "";

    /**
     * 按钮文字
     */
    WLabel content() default @WLabel;

    /**
     * 图标类型
     */
    String icon() default "";

    /**
     * 按钮样式  ebcode中vue渲染名称
     */
    String type() default "";

    /**
     * 组id
     */
    String groupId() default "";

    /**
     * 是否展示
     */
    String show() default "true";

    /**
     * 前端按钮对应的枚举
     */
    ButtonEnum button() default ButtonEnum.VoidValue;


}
