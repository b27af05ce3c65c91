/*
 * Runtime annotation that marks a class as a form and holds its settings, kept at run time so
 * reflection can read it.
 */
package com.zalmevel.intcenter.common.packing.base.api.anntation.form;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表单类注解（表单类中会有多个表单项 item ，每个item有一些js标签组成）
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WForm {

    /**
     * Empty by default, so a form may omit settings; each entry bundles groups and layouts.
     */
    WFormSetting[] setting() default {};

}
