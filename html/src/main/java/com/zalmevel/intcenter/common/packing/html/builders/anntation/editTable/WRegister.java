/*
 * Names a custom validator and pairs it with a WLabel error message. WEditTable lists these in
 * customRegister().
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WRegister {

    /**
     * 校验器name
     * @return String
     */
    String name() default "";

    /**
     * 校验器对应的错误提示
     * @return WLabel
     */
    WLabel error() default @WLabel;

}
