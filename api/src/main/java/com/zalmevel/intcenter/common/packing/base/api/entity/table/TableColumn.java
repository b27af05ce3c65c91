/*
 * Carries one table column's settings from a WTableColumn annotation and turns them into a
 * WeaTableColumn. WTableFormat sorts columns by order and supplies the field's label as the title.
 * The invalid expression is evaluated against the parser's current data when the column is built.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.table;

import com.zalmevel.common.component.table.column.WeaTableColumn;
import com.zalmevel.intcenter.common.packing.base.api.anntation.table.WTableColumn;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * 表格列：列key、隐藏、失效与排序，标题取自属性的文字
 */
public class TableColumn {

    /**
     * 列key（数据字段），缺省为属性名
     */
    private String key;
    private boolean hide;
    /**
     * 是否失效，可为表达式；失效的列不输出
     */
    private String invalid;
    /**
     * This is the sort position. Sorting is ascending, and List.sort is stable, so ties keep field
     * order.
     */
    private int order;
    private boolean mustShow;

    public TableColumn(WTableColumn wTableColumn) {
        this.key = wTableColumn.key();
        this.hide = wTableColumn.hide();
        this.invalid = wTableColumn.invalid();
        this.order = wTableColumn.order();
        this.mustShow = wTableColumn.mustShow();
    }

    /**
     * Sets the key only while it is blank, so a key given in the annotation wins.
     */
    public TableColumn setKey(String key) {
        // Example: annotation key "" with field name "userName" gives "userName", while annotation
        // key "uid" stays "uid".
        if (StringUtils.isBlank(this.key)) {
            this.key = key;
        }
        return this;
    }

    public String getKey() {
        return key;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Returns null when the invalid expression holds, so callers skip that column.
     */
    public WeaTableColumn toWeaTableColumn(ELParserUtils parser, String title) {
        if (parser.getBoolean(this.invalid)) {
            return null;
        }
        WeaTableColumn column = new WeaTableColumn();
        column.setTitle(title);
        // The data index is the key, so row data is read by this key and not by the title.
        column.setDataIndex(this.key);
        column.setHide(this.hide);
        column.setMustShow(this.mustShow);
        return column;
    }
}
