/*
 * The top-level page annotation that gathers the other builders. Table and search are single
 * nested annotations that default to bare @WTable and @WSearch, so both are always present.
 * Buttons, forms, edit tables and descriptions are arrays that default to empty, so any number of
 * them can appear.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.html;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditTable;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.form.WForm;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.search.WSearch;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.table.WTable;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Restricted to types and kept at runtime, so reflection on the annotated class reaches every
 * nested table, search, button, form, edit table and description.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WHtml{

    /**
     * 列表
     * @return WTable
     */
    WTable table() default @WTable;

    /**
     * 搜索
     * @return WSearch
     */
    WSearch search() default @WSearch;

    /**
     * 按钮组
     * @return WButton
     */
    WButton[] button() default {};

    /**
     * 表单
     * @return WForm
     */
    WForm[] forms() default {};

    /**
     * 编辑表格
     * @return WEditTable
     */
    WEditTable[] editTables() default {};

    /**
     * 描述信息
     * @return WDescription
     */
    WDescription[] description() default {};

}
