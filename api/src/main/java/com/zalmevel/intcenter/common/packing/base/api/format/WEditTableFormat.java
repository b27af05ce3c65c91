/*
 * Fills a WeaEditTable from the HTML model's edit-table annotation and its column, prop and
 * cascade maps, then attaches the given rows.
 */
package com.zalmevel.intcenter.common.packing.base.api.format;

import com.zalmevel.intcenter.common.packing.base.api.entity.form.editTable.EditTable;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.HTML;
import com.zalmevel.intcenter.common.packing.base.form.editTable.WeaEditTable;

import java.util.List;

/**
 * 格式化VO 为前端 EditTable 所需要的数据格式
 */
public class WEditTableFormat<T>{
    private final HTML html;

    public WEditTableFormat(HTML html) {
        this.html = html;
    }

    public WeaEditTable<T> getEditTable( List<T> list) {
        WeaEditTable<T> weaEditTable = new WeaEditTable<>();
        EditTable editTable = html.getEditTable();
        // With no edit-table settings the result is an empty table and the list is not attached.
        if(editTable == null){
            return weaEditTable;
        }
        weaEditTable.setTitle(editTable.getTitle().getHtmlLabelName());
        weaEditTable.setColumns(html.getWeaEditTableColumnList());
        weaEditTable.setDeleteConfirm(editTable.isDeleteConfirm());
        weaEditTable.setSortableType(editTable.isSortableType());
        weaEditTable.setShowSelection(editTable.isShowSelection());
        weaEditTable.setTopTools(editTable.getTopTools());
        weaEditTable.setRowTools(editTable.getRowTools());
        // The enum's string value is sent, so VoidValue yields an empty string.
        weaEditTable.setValidateErrorType(editTable.getValidateErrorTypeEnum().getValue());

        weaEditTable.setComProps(html.getEditTableComPropMap());
        weaEditTable.setCascadeRules(html.getCascadeRulesMap());

        // Rows are attached as passed, without filtering or conversion.
        weaEditTable.setData(list);
        return weaEditTable;
    }
}
