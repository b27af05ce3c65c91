/*
 * Mutable description of an editable table: title and behaviour flags, row data, column
 * definitions, top and per-row buttons, and keyed maps for scrolling, component properties,
 * cascade rules, custom validators and cells. Unlike ICPButtonFrom, every collection stays null
 * until a setter or an add/put method creates it, so readers must expect null; getCascadeRules
 * alone creates an empty map on read. The nested add methods build inner maps and lists on demand
 * and skip repeated item keys.
 */
package com.zalmevel.intcenter.common.packing.html.entity.editTable;

import com.zalmevel.intcenter.common.packing.html.entity.ICPButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * 可编辑表格：参数较多且杂，均为混合式搭配使用，不定（可理解为没有统一模板）
 */
public class ICPEditTable {
    private String title;

    private boolean deleteConfirm;

    private boolean sortable;

    private String sortableType;

    private boolean showSelection;

    private String validateErrorType;

    /**
     * Row data is kept as untyped objects; nothing here checks it against the columns.
     */
    private List<Object> data;

    private List<ICPEditColumn> columns;

    private List<ICPButton> topTools;

    /**
     * addTopTool and addRowTool accept null and duplicate buttons as given.
     */
    private List<ICPButton> rowTools;

    private Map<String,Integer> scroll;

    /**
     * Keyed by a caller-chosen string; putComProp replaces any earlier property under the same
     * key.
     */
    private Map<String, ICPEditComProp> comProps;

    /**
     * Nested as data key, then data value, then the item keys tied to that value; see
     * addCascadeRules.
     */
    private Map<String,Map<Object,List<String>>> cascadeRules;

    private Map<String,List<Map<String,String>>> customValidator;

    private Map<String, Map<String, List<String>>> cells;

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

    public boolean isSortable() {
        return sortable;
    }

    public void setSortable(boolean sortable) {
        this.sortable = sortable;
    }

    public String getSortableType() {
        return sortableType;
    }

    public void setSortableType(String sortableType) {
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

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public List<ICPEditColumn> getColumns() {
        return columns;
    }

    public void setColumns(List<ICPEditColumn> columns) {
        this.columns = columns;
    }

    public void addColumn(ICPEditColumn column){
        if(null == this.columns){
            this.columns = new ArrayList<>();
        }
        this.columns.add(column);
    }

    public List<ICPButton> getTopTools() {
        return topTools;
    }

    public void setTopTools(List<ICPButton> topTools) {
        this.topTools = topTools;
    }

    public void addTopTool(ICPButton topTool){
        if(this.topTools == null){
            this.topTools = new ArrayList<>();
        }
        this.topTools.add(topTool);
    }

    public List<ICPButton> getRowTools() {
        return rowTools;
    }

    public void setRowTools(List<ICPButton> rowTools) {
        this.rowTools = rowTools;
    }

    public void addRowTool(ICPButton rowTool){
        if(this.rowTools == null){
            this.rowTools = new ArrayList<>();
        }
        this.rowTools.add(rowTool);
    }

    public Map<String, Integer> getScroll() {
        return scroll;
    }

    public void setScroll(Map<String, Integer> scroll) {
        this.scroll = scroll;
    }

    /**
     * The int value is boxed into the map, and a repeated key overwrites the earlier value.
     */
    public void putScroll(String key,int value){
        if(this.scroll == null){
            this.scroll = new HashMap<>();
        }
        this.scroll.put(key, value);
    }

    public Map<String, ICPEditComProp> getComProps() {
        return comProps;
    }

    public void setComProps(Map<String, ICPEditComProp> comProps) {
        this.comProps = comProps;
    }

    public void putComProp(String key, ICPEditComProp comProp){
        if(this.comProps == null){
            this.comProps = new HashMap<>();
        }
        this.comProps.put(key, comProp);
    }

    /**
     * Creates the map on read, so this getter never returns null and a fresh table serializes this
     * field as an empty object rather than leaving it out.
     */
    public Map<String, Map<Object, List<String>>> getCascadeRules() {
        if(this.cascadeRules == null){
            this.cascadeRules = new HashMap<>();
        }
        return cascadeRules;
    }

    public void addCascadeRules(String dataIndex,Object dataValue,String itemKey){
        if(this.cascadeRules == null){
            this.cascadeRules = new HashMap<>();
        }
        // Reuses the existing inner map and list when present, otherwise starts new ones, and puts
        // both back. Example: calling with (status, 1, a), then (status, 1, a) again and (status,
        // 2, b) gives {status: {1: [a], 2: [b]}}, the repeated a being dropped.
        Map<Object, List<String>> rule = Optional.ofNullable(this.cascadeRules.get(dataIndex)).orElse(new HashMap<>());
        List<String> itemKeyList = Optional.ofNullable(rule.get(dataValue)).orElse(new ArrayList<>());
        if(!itemKeyList.contains(itemKey)){
            itemKeyList.add(itemKey);
        }
        rule.put(dataValue,itemKeyList);
        this.cascadeRules.put(dataIndex,rule);
    }

    public void setCascadeRules(Map<String, Map<Object, List<String>>> cascadeRules) {
        this.cascadeRules = cascadeRules;
    }

    public Map<String, List<Map<String, String>>> getCustomValidator() {
        return customValidator;
    }

    /**
     * Appends the map to the key's list, creating the list on first use; it is wrapped in an
     * ArrayList so later appends succeed, and duplicate maps are kept.
     */
    public void addCustomValidator(String key,Map<String,String> map){
        if(customValidator == null){
            customValidator = new HashMap<>();
        }
        List<Map<String, String>> list = customValidator.get(key);
        if(list == null){
            customValidator.put(key,new ArrayList<>(Collections.singletonList(map)));
        }else {
            list.add(map);
        }
    }

    public void setCustomValidator(Map<String, List<Map<String, String>>> customValidator) {
        this.customValidator = customValidator;
    }

    public Map<String, Map<String, List<String>>> getCells() {
        return cells;
    }

    public void setCells(Map<String, Map<String, List<String>>> cells) {
        this.cells = cells;
    }

    /**
     * Replaces the whole entry for the key, discarding any item keys added earlier through
     * addCell.
     */
    public void putCell(String key,Map<String,List<String>> cell){
        if(cells == null){
            cells = new HashMap<>();
        }
        cells.put(key,cell);
    }

    /**
     * Same nesting as addCascadeRules but keyed first by id, then data key: (x, name, a) twice and
     * (x, age, b) give {x: {name: [a], age: [b]}}.
     */
    public void addCell(String id,String dataIndex, String itemKey){
        if(this.cells == null){
            this.cells = new HashMap<>();
        }
        Map<String, List<String>> cell = Optional.ofNullable(this.cells.get(id)).orElse(new HashMap<>());
        List<String> itemKeyList = Optional.ofNullable(cell.get(dataIndex)).orElse(new ArrayList<>());
        if(!itemKeyList.contains(itemKey)){
            itemKeyList.add(itemKey);
        }
        cell.put(dataIndex,itemKeyList);
        this.cells.put(id,cell);
    }
}
