/*
 * Runtime annotation for a browser item that offers several types, each a WTypesOption carrying
 * its own WBrowser settings.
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
public @interface WTypesBrowser {
    String module() default "";

    String type() default "";

    String multiple() default "false";

    // Leaving out options yields one WTypesOption built entirely from defaults, not an empty
    // array.
    WTypesOption[] options() default {
            @WTypesOption()
    };
}
