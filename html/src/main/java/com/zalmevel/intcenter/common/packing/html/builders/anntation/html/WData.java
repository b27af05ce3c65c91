/*
 * Pairs a TypeEnum, which defaults to Text, with a string value. WEditData.id,
 * WEditItem.defaultValue and WEditShowItem.cascadeValue all use it as a typed value holder.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.html;

import com.zalmevel.intcenter.common.packing.html.enums.TypeEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The value is always stored as a string. The separate type member sits beside it rather than
 * being part of the string.
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WData {

    /**
     * 字段对应值类型
     * @return TypeEnum
     */
    TypeEnum type() default TypeEnum.Text;

    /**
     * 值
     * @return String
     */
    String value() default "";

}
