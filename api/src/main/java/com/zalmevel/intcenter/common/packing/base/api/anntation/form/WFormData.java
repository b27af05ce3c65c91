package com.zalmevel.intcenter.common.packing.base.api.anntation.form;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 获取项目中Form相关数据
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WFormData {

    /**
     * 分组id多个逗号分割
     *
     * @return
     */
    String groupId() default "";

}
