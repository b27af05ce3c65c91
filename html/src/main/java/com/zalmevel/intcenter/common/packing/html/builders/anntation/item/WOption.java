/*
 * Runtime annotation describing one selectable option. The option is given either by a value, a
 * label, and disabled and show flags, or by an enum class and an enum name.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.item;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;
import com.zalmevel.intcenter.common.packing.utils.bean.BaseEnum;
import com.zalmevel.intcenter.common.packing.utils.bean.enums.VoidEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WOption {
    String value() default "";

    WLabel content() default @WLabel();

    String disabled() default "false";

    String show() default "true";

    // Annotation elements cannot default to null, so VoidEnum.class fills the default. The bound
    // limits the choice to enum types that implement BaseEnum.
    Class<? extends Enum<? extends BaseEnum<?, ?>>> enumClass() default VoidEnum.class;

    String enumName() default "";
}
