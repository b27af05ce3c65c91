/*
 * Describes one row operation for WTable.operate: a key, a text label, an index and a permission
 * set code, plus show and rowShow flags.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.table;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;

public @interface WTableOperate {
    String key() default "";

    WLabel text() default @WLabel();

    int index() default 0;

    String permissionSetCode() default "";

    String show() default "true";

    String rowShow() default "true";
}
