/*
 * One key and typed value entry, used in the form item's array of JSON parameters.
 */
package com.zalmevel.intcenter.common.packing.base.api.anntation.html;

import com.zalmevel.intcenter.common.packing.base.api.enums.TypeEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD,ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WJsonClass {

    // Parameter name; empty by default.
    String key() default "";

    /**
     * 数据类型
     */
    TypeEnum type() default TypeEnum.Text;

    // Parameter value, kept as a string beside its declared type.
    String value() default "";

}
