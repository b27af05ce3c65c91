// Stand-in for the platform's search layout: a label, the keys of its items and its flags.
package com.zalmevel.common.component.search.layout;

import java.util.Map;

public class WeaSearchConditionLayout {

    private String id;
    private String label;
    private String[] items;
    private String groupId;
    private int labelSpan;
    private int order;
    private boolean needQuickSearch;
    private boolean hide;
    private boolean delete;
    private boolean custom;
    private boolean disableCustomConditions;
    private boolean selected;
    private String helpTip;
    private Map<String, Object> helpTipProps;
    private String className;
    private String colClassName;
    private String cascadeRules;
    private String customParameterName;

    public WeaSearchConditionLayout(String id, String label, String[] items) {
        this.id = id;
        this.label = label;
        this.items = items;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String[] getItems() {
        return items;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getLabelSpan() {
        return labelSpan;
    }

    public void setLabelSpan(int labelSpan) {
        this.labelSpan = labelSpan;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isNeedQuickSearch() {
        return needQuickSearch;
    }

    public void setNeedQuickSearch(boolean needQuickSearch) {
        this.needQuickSearch = needQuickSearch;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public boolean isDisableCustomConditions() {
        return disableCustomConditions;
    }

    public void setDisableCustomConditions(boolean disableCustomConditions) {
        this.disableCustomConditions = disableCustomConditions;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getHelpTip() {
        return helpTip;
    }

    public void setHelpTip(String helpTip) {
        this.helpTip = helpTip;
    }

    public Map<String, Object> getHelpTipProps() {
        return helpTipProps;
    }

    public void setHelpTipProps(Map<String, Object> helpTipProps) {
        this.helpTipProps = helpTipProps;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getColClassName() {
        return colClassName;
    }

    public void setColClassName(String colClassName) {
        this.colClassName = colClassName;
    }

    public String getCascadeRules() {
        return cascadeRules;
    }

    public void setCascadeRules(String cascadeRules) {
        this.cascadeRules = cascadeRules;
    }

    public String getCustomParameterName() {
        return customParameterName;
    }

    public void setCustomParameterName(String customParameterName) {
        this.customParameterName = customParameterName;
    }
}
