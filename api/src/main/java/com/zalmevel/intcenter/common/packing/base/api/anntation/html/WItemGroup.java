package com.zalmevel.intcenter.common.packing.base.api.anntation.html;

import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 分组
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WItemGroup {
    /**
     * 分组标识
     */
    String id() default "";

    /**
     * 分组名称
     */
    WLabel text() default @WLabel;

}
