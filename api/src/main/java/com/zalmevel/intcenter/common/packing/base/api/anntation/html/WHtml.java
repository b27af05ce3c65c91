/*
 * Runtime-visible root annotation for a page class that groups the form, table, search area,
 * editable table, buttons and descriptions. Each member defaults to an empty nested annotation or
 * an empty array, so a class declares only the parts its page has.
 */
package com.zalmevel.intcenter.common.packing.base.api.anntation.html;

import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WForm;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable.WEditTable;
import com.zalmevel.intcenter.common.packing.base.api.anntation.search.WSearch;
import com.zalmevel.intcenter.common.packing.base.api.anntation.table.WTable;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面属性
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WHtml {

    /**
     * 表单
     */
    WForm form() default @WForm;

    /**
     * 表格
     */
    WTable table() default @WTable;

    /**
     * 按钮
     */
    WButton[] button() default {};

    /**
     * 描述
     */
    WDescription[] description() default {};

    /**
     * Search area, with its id and condition groups.
     */
    WSearch search() default @WSearch;

    /**
     * Editable table settings; an empty nested annotation by default.
     */
    WEditTable editTable() default @WEditTable;

}
