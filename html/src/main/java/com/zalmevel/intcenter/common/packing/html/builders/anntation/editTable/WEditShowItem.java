/*
 * Pairs an itemKey with a typed WData cascadeValue and a show string that defaults to "true".
 * WEditColumn collects these in its showItems array.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WData;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WEditShowItem {

   /**
     * 显示操作项
     * @return String
     */
    String itemKey() default "";

    /**
     * 显示操作项对应的值
     * @return WData
     */
    WData cascadeValue() default @WData();

    /**
     * 显示
     * @return String
     */
    String show() default "true";
}
