/*
 * Runtime annotation describing one table column: a title label, a width, hide, fixed, mustShow
 * and show flags, an order key, and a position.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.table;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WTableColumn {
    WLabel title() default @WLabel();

    String width() default "";

    String hide() default "false";

    String orderKey() default "";

    String fixed() default "false";

    // order is an int defaulting to 0, while the flags are Strings defaulting to "true" or
    // "false".
    int order() default 0;

    String mustShow() default "false";

    String show() default "true";
}
