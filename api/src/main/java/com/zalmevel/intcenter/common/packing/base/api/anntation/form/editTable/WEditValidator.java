package com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable;

import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 校验规则
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WEditValidator {
    /**
     * 表单校验名称
     *
     * @return
     */
    String name() default "";

    /**
     * 表单校验提示
     *
     * @return
     */
    WLabel errorMessage() default @WLabel;

}
