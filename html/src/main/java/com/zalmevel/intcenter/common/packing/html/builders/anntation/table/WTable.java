/*
 * Runtime annotation allowed on types only. It sets the table type (NONE by default), row
 * operations as WTableOperate entries, a menu code, a page uid, and checkbox disabled and visible
 * flags.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.table;

import com.zalmevel.common.component.table.type.WeaTableTypeEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WTable {
    WeaTableTypeEnum type() default WeaTableTypeEnum.NONE;

    WTableOperate[] operate() default {};

    String menuCode() default "";

    String pageUid() default "";

    String checkBoxDisabled() default "false";

    String checkBoxVisible() default "true";
}
