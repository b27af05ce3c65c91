/*
 * Runtime annotation allowed on types only, naming a search by id and listing its WSearchGroup
 * groups, which are empty unless given.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.search;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WSearch {
    String id() default "";

    WSearchGroup[] groups() default {};
}
