/*
 * Holds what an editable table panel carries: table flags, columns, top and per-row buttons,
 * control properties, cascade rules and row data. It is a plain holder with getters and setters,
 * and ButtonFrom collects instances of it. The two maps start as LinkedHashMaps, so they iterate
 * in insertion order until a setter replaces them.
 */
package com.zalmevel.intcenter.common.packing.base.form.editTable;

import com.zalmevel.intcenter.common.packing.base.api.entity.html.Button;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 可编辑表格：表格设置、列、控件属性、级联规则与行数据
 *
 * @param <T> 行数据类型
 */
public class WeaEditTable<T> {

    private String title;
    private boolean deleteConfirm;
    private boolean sortableType;
    private boolean showSelection;
    private String validateErrorType;
    /**
     * Each list and map starts empty, not null. Only a setter can make one null or replace it.
     */
    private List<WeaEditTableColumn> columns = new ArrayList<>();
    private List<Button> topTools = new ArrayList<>();
    private List<Button> rowTools = new ArrayList<>();
    /**
     * key:控件key
     */
    private Map<String, WeaEditTableComProp> comProps = new LinkedHashMap<>();
    /**
     * key:控件key
     */
    private Map<String, WeaCascadeRules> cascadeRules = new LinkedHashMap<>();
    /**
     * Row objects of type T. Nothing here checks them against the columns.
     */
    private List<T> data = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isDeleteConfirm() {
        return deleteConfirm;
    }

    public void setDeleteConfirm(boolean deleteConfirm) {
        this.deleteConfirm = deleteConfirm;
    }

    public boolean isSortableType() {
        return sortableType;
    }

    public void setSortableType(boolean sortableType) {
        this.sortableType = sortableType;
    }

    public boolean isShowSelection() {
        return showSelection;
    }

    public void setShowSelection(boolean showSelection) {
        this.showSelection = showSelection;
    }

    public String getValidateErrorType() {
        return validateErrorType;
    }

    public void setValidateErrorType(String validateErrorType) {
        this.validateErrorType = validateErrorType;
    }

    public List<WeaEditTableColumn> getColumns() {
        return columns;
    }

    /**
     * Stores the caller's list itself, so the caller's later changes to it show up in this table.
     */
    public void setColumns(List<WeaEditTableColumn> columns) {
        this.columns = columns;
    }

    public List<Button> getTopTools() {
        return topTools;
    }

    public void setTopTools(List<Button> topTools) {
        this.topTools = topTools;
    }

    public List<Button> getRowTools() {
        return rowTools;
    }

    public void setRowTools(List<Button> rowTools) {
        this.rowTools = rowTools;
    }

    public Map<String, WeaEditTableComProp> getComProps() {
        return comProps;
    }

    /**
     * The map passed here replaces the default LinkedHashMap, so its own iteration order applies
     * from then on.
     */
    public void setComProps(Map<String, WeaEditTableComProp> comProps) {
        this.comProps = comProps;
    }

    public Map<String, WeaCascadeRules> getCascadeRules() {
        return cascadeRules;
    }

    public void setCascadeRules(Map<String, WeaCascadeRules> cascadeRules) {
        this.cascadeRules = cascadeRules;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
