/*
 * Annotation for one group of a search, tagged with a SearchGroupEnum value (common by default), a
 * visibility flag and its WSearchLayout entries.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.search;

import com.zalmevel.intcenter.common.packing.html.enums.SearchGroupEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WSearchGroup {
    SearchGroupEnum searchGroup() default SearchGroupEnum.common;

    String visible() default "true";

    WSearchLayout[] layout() default {};
}
