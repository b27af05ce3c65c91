/*
 * Describes a form: an array of WFormGroup entries, a hoverEdit string that defaults to "false",
 * free-form customData strings, typed WParam customParameters, and a show string. WHtml holds any
 * number of these in forms().
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.form;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WParam;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Restricted to types and kept at runtime. Every array defaults to empty.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WForm {

    /**
     * 字段下分组
     * @return WFormGroup
     */
    WFormGroup[] groups() default {};

    /**
     * hover显示
     * @return String
     */
    String hoverEdit() default "false";

    /**
     * 自定义数据
     * @return String
     */
    String[] customData() default {};

    /**
     * 自定义参数
     * @return WParam
     */
    WParam[] customParameters() default {};

    /**
     * 显示
     * @return String
     */
    String show() default "true";
}
