/*
 * Runtime-visible description of a class's search area: an identifier plus groups of conditions,
 * where each group has an id and a label.
 */
package com.zalmevel.intcenter.common.packing.base.api.anntation.search;

import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WItemGroup;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used as the search member of the page annotation.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WSearch {

    /***
     * 查询条件id
     */
    String id() default "";

    /**
     * 查询条件组
     */
    WItemGroup[] group() default {};
}
