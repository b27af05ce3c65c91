/*
 * Describes one group inside a WForm. It has an id, a WLabel title, a visible string that defaults
 * to "true", an int order that defaults to 0, and an array of WFormLayout entries for its layout.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.form;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Targets types only. It is still reachable as a nested value through WForm.groups().
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WFormGroup {

    /**
     * 字段下分组唯一key
     * @return String
     */
    String id() default "";

    /**
     * 字段下分组标题
     * @return WLabel
     */
    WLabel text() default @WLabel;

    /**
     * 显示
     * @return String
     */
    String visible() default "true";

    /**
     * 排序
     * @return int
     */
    int order() default 0;
    /**
     * 字段分组布局
     * @return WFormLayout
     */
    WFormLayout[] layout() default {};

}
