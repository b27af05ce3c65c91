/*
 * Runtime annotation for one type choice inside WTypesBrowser: an id, a content label, disabled
 * and show flags, and the WBrowser settings used for that choice.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.item;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WTypesOption {
    String id() default "";

    WLabel content() default @WLabel();

    String disabled() default "false";

    String show() default "true";

    WBrowser browser() default @WBrowser();
}
