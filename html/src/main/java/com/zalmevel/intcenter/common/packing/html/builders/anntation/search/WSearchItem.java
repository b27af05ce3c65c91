/*
 * Runtime annotation describing one search condition item. It holds the condition type (INPUT by
 * default), String flags for condition, variable fields, main and third column, custom parameters,
 * and a nested WItem with the shared item settings.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.search;

import com.zalmevel.common.component.search.item.WeaSearchConditionItemType;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WParam;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WItem;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WSearchItem {
    WeaSearchConditionItemType type() default WeaSearchConditionItemType.INPUT;

    String condition() default "false";

    String customParameterName() default "";

    WParam[] customParameters() default {};

    String isVariableFields() default "false";

    String isMain() default "false";

    String isThirdColumn() default "false";

    // When left out, item is a WItem built from defaults, so maxLength is 50 and visible is
    // "true".
    WItem item() default @WItem();
}
