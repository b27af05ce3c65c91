/*
 * Runtime annotation holding the settings of a browser item on a field or type. It covers the
 * module and type, selection flags, default values and the default tab label, sizing, data and
 * group keys, and extra WParam entries.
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
public @interface WBrowser {
    String module() default "";

    String type() default "";

    // Flags such as multiple, isMultipleCheckbox, defaultOpen and isMultipleType are typed as
    // String, not boolean, and default to the text "false".
    String multiple() default "false";

    String[] defaultValue() default {};

    WLabel defaultTab() default @WLabel();

    String isMultipleCheckbox() default "false";

    String maxLength() default "";

    String panelHeight() default "";

    String defaultOpen() default "false";

    String dataKey() default "";

    String groupKey() default "";

    String isMultipleType() default "false";

    WParam[] commonParams() default {};
}
