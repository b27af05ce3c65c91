package com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 可编辑表格级联规则
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WEditCascadeRules {


    /**
     * 级联字段
     *
     * @return
     */
    String key() default "";

    /**
     * 级联后显示的字段
     *
     * @return
     */
    String[] showItem() default {};
}
