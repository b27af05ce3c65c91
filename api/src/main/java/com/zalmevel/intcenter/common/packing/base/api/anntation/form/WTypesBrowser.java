package com.zalmevel.intcenter.common.packing.base.api.anntation.form;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表单页面多类型浏览框输入控件注解
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WTypesBrowser {

    /**
     * browser类型
     *
     * @return
     */
    String type() default "";

    /**
     * 对应的模块名称
     *
     * @return
     */
    String module() default "";

    /**
     * 是否多选
     *
     * @return
     */
    boolean multiple() default false;

}
