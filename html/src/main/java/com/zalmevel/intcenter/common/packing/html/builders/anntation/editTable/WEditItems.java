/*
 * Groups an array of WEditItem settings under an optional key. The array defaults to empty, so a
 * bare @WEditItems carries no items.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WEditItems {

    /**
     * 字段key
     * @return String
     */
    String key() default "";

    /**
     * 子集元素
     * @return WEditItem
     */
    WEditItem[] value() default {};

}
