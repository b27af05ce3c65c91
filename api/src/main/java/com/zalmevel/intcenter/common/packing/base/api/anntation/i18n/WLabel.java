/*
 * Display text paired with a multilingual resource id, used for labels across the page
 * annotations.
 */
package com.zalmevel.intcenter.common.packing.base.api.anntation.i18n;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Placeable on fields and types, and readable at runtime.
 */
@Target({ElementType.FIELD,ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WLabel {

    /**
     * 文字
     */
    String text() default "";

    /**
     * 多语言id
     */
    long i18nId() default 0;

}
