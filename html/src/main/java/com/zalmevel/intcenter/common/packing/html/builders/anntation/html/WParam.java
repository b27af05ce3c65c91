/*
 * A key with a typed string value and a show string that defaults to "true".
 * WForm.customParameters, WFormLayout.helpTipProps and otherParams, and WEditItem.otherParams all
 * use it for extra named values.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.html;

import com.zalmevel.intcenter.common.packing.html.enums.TypeEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Every member has a default. Type defaults to Text, matching WData.
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WParam {

    /**
     * 参数key
     * @return String
     */
    String key() default "";

    /**
     * 参数值类型
     * @return TypeEnum
     */
    TypeEnum type() default TypeEnum.Text;

    /**
     * 参数值
     * @return String
     */
    String value() default "";

    /**
     * 显示
     * @return String
     */
    String show() default "true";

}
