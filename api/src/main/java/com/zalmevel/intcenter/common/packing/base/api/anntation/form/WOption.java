/*
 * Runtime annotation describing one select option: a returned value, a localized label and a
 * disabled flag. It can be repeated on a field or type.
 */
package com.zalmevel.intcenter.common.packing.base.api.anntation.form;

import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * select 单个子项 注解
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Repeatable(WOption.List.class)
public @interface WOption {

    /**
     * 选项值
     *
     * @return
     */
    String value() default "";

    /**
     * 选项名称
     *
     * @return
     */
    WLabel content() default @WLabel;

    /**
     * 是否禁用
     *
     * @return
     */
    boolean disabled() default false;

    // The compiler wraps repeated WOption annotations in this container; its targets and retention
    // match WOption's, which Java requires.
    @Target({ElementType.FIELD, ElementType.TYPE})
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface List {
        // Holds the repeated options in the order written; getAnnotationsByType(WOption.class)
        // returns both single and repeated uses.
        WOption[] value() default {};
    }
}
