package com.zalmevel.intcenter.common.packing.base.api.anntation.form;

import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WData;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 不确定、不常用的参数
 * 这里放置不常用，代码左右都需要加判断的实例，方便代码维护。
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WOtherParam {

    /**
     * 参数key名称
     *
     * @return
     */
    String key() default "";

    /**
     * 参数值
     *
     * @return
     */
    WData value() default @WData;

}
