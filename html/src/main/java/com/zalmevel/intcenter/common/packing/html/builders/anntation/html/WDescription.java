/*
 * Holds a WLabel title, an array of WLabel desc lines, and a show string that defaults to "true".
 * WHtml collects these in description().
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.html;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Restricted to types and kept at runtime. The desc array defaults to empty.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WDescription {

    /**
     * 标题
     * @return WLabel
     */
    WLabel title() default @WLabel;

    /**
     * 数据集合
     * @return WLabel
     */
    WLabel[] desc() default {};

    /**
     * 显示条件
     * @return String
     */
    String show() default "true";


}
