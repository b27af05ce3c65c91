/*
 * Runtime annotation pairing a label text with a numeric i18n id; the other annotations nest it
 * wherever they need a caption, tip or tab label.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WLabel {
    String text() default "";

    long i18nId() default 0;
}
