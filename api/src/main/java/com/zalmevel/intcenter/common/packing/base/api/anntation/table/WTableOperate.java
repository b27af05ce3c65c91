/*
 * One table operation with a key, a label, a sort index, a permission code and show flags.
 */
package com.zalmevel.intcenter.common.packing.base.api.anntation.table;

import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;

/**
 * The table annotation lists these in its operate array.
 */
public @interface WTableOperate {

    /**
     * Operation key; empty by default.
     */
    String key() default "";

    /**
     * Operation label text.
     */
    WLabel text() default @WLabel;

    /**
     * 用于排序 值越大排在越前
     */
    int index() default 0;

    /**
     * 权限码
     */
    String permissionSetCode() default "";

    /**
     * 是否展示
     */
    String show() default "true";

    /**
     * 行内是否展示
     */
    String rowShow() default "true";
}
