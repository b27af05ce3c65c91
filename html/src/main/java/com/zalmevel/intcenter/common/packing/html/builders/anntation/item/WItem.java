/*
 * Runtime annotation with the common settings of a form item: visibility and show flags, a length
 * limit, required and read-only flags, width, tip label, placeholder, value, extra params and
 * ordering.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.item;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WParam;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WItem {
    String visible() default "true";

    int maxLength() default 50;

    String required() default "false";

    String readOnly() default "false";

    String selectWidth() default "";

    String multiple() default "false";

    WLabel helpfulTip() default @WLabel();

    String placeholder() default "";

    // Because this element is named value, it can be given without its name, as in @WItem("x"),
    // when no other element is set.
    String value() default "";

    WParam[] otherParams() default {};

    int order() default 0;

    String show() default "true";
}
