/*
 * Runtime container for a list of WOption entries; because the element is named value, it can be
 * written as @WOptions({@WOption(...), ...}).
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.item;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WOptions {
    WOption[] value() default {};
}
