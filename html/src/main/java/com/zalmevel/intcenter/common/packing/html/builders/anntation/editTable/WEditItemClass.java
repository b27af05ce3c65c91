/*
 * Links a key to a class through value(), which has no default, so every use must name a class.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Usable on fields and types and kept at runtime. The key is optional.
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WEditItemClass {

    /**
     * 字段key
     * @return String
     */
    String key() default "";

    /**
     * 该实体类里面的子集元素
     * @return Class
     */
    Class<?> value();

}
