package com.zalmevel.intcenter.common.packing.base.api.anntation.form;

import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WItemGroup;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表单设置注解
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WFormSetting {

    /**
     * 表单分组
     *
     * @return
     */
    WItemGroup[] group() default {};

    /**
     * 表单布局
     *
     * @return
     */
    WLayout[] layout() default {};

}
