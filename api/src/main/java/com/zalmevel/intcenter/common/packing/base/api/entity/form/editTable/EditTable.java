/*
 * Builds the settings of an editable table from a WEditTable annotation: the title label, three
 * flags (delete confirmation, sortable, select-all), the top and row tool buttons, and how row
 * validation errors are shown. The constructor reads the annotation once and fixes the values,
 * turning each WButton into a Button. The getters hand those values back, and the error display
 * type falls back to VoidValue when none is stored.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.form.editTable;

import com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable.WEditTable;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WButton;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.Button;
import com.zalmevel.intcenter.common.packing.base.api.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.base.api.enums.ValidateErrorTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * @className com.zalmevel.intcenter.common.packing.base.api.entity.form.editTable.EditTable
 * @description 编辑表格
 */
public class EditTable {

    /**
     * 表格标题
     */
    private final Label title;

    /**
     * 表格的行是否需要确认
     */
    private final boolean deleteConfirm;

    /**
     * 表格式可排序的
     */
    private final boolean sortableType;

    /**
     * 是否显示全选按钮
     */
    private final boolean showSelection;
    /**
     * 操作分组
     */
    private final List<Button> topTools;

    /**
     * 操作工具
     */
    private final List<Button> rowTools;

    /**
     * 行校验错误的显示类型
     */
    private final ValidateErrorTypeEnum validateErrorTypeEnum;

    /**
     * Each tool list keeps the order of its annotation array, one Button per WButton, and an empty
     * array gives an empty list.
     */
    public EditTable(WEditTable wEditTable) {
        this.title = new Label(wEditTable.title());
        this.deleteConfirm = wEditTable.deleteConfirm();
        this.sortableType = wEditTable.sortableType();
        this.showSelection = wEditTable.showSelection();
        this.topTools = new ArrayList<>();
        for (WButton wbutton : wEditTable.topTools()) {
            this.topTools.add(new Button(wbutton));
        }
        this.rowTools = new ArrayList<>();
        for (WButton wbutton : wEditTable.rowTools()) {
            this.rowTools.add(new Button(wbutton));
        }
        this.validateErrorTypeEnum = wEditTable.validateErrorType();
    }

    public Label getTitle() {
        return title;
    }

    public boolean isDeleteConfirm() {
        return deleteConfirm;
    }

    public boolean isSortableType() {
        return sortableType;
    }

    /**
     * Returns the stored list itself, so a caller who adds or removes buttons changes this table's
     * top tools.
     */
    public List<Button> getTopTools() {
        return topTools;
    }

    /**
     * Like getTopTools, this returns the live list, not a copy.
     */
    public List<Button> getRowTools() {
        return rowTools;
    }

    public ValidateErrorTypeEnum getValidateErrorTypeEnum() {
        // A missing value becomes VoidValue, so callers can compare against the enum without
        // checking for null.
        if (null == validateErrorTypeEnum) {
            return ValidateErrorTypeEnum.VoidValue;
        }
        return validateErrorTypeEnum;
    }

    public boolean isShowSelection() {
        return showSelection;
    }
}
