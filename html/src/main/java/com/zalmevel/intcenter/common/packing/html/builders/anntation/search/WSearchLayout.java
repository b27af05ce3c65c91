/*
 * Runtime annotation describing one layout entry of a search group. It holds a label and its span,
 * an order, display flags, a help tip with props, the item keys it groups, class names, cascade
 * rules and a custom parameter name.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.search;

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
public @interface WSearchLayout {
    // id has no default, so every @WSearchLayout must set it or compilation fails.
    String id();

    WLabel label() default @WLabel();

    int labelSpan() default 6;

    int order() default 0;

    String needQuickSearch() default "false";

    String hide() default "false";

    String delete() default "false";

    String custom() default "false";

    String disableCustomConditions() default "false";

    String selected() default "false";

    WLabel helpTip() default @WLabel();

    WParam[] helpTipProps() default {};

    // items lists keys as plain Strings rather than nested annotations.
    String[] items() default {};

    String className() default "";

    String colClassName() default "";

    String cascadeRules() default "";

    String customParameterName() default "";

    String show() default "true";
}
