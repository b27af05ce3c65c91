/*
 * Holds the settings of one component in an editable table as a mutable bean. It has plain getters
 * and setters for type, rules, flags, default value, extra JSON parameters and the two browser
 * beans. Option data differs: it has no setter, starts as an empty list and is filled through
 * addData, and getData returns the live list.
 */
package com.zalmevel.intcenter.common.packing.html.entity.editTable;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.component.browser.entity.WeaBrowserBean;
import com.zalmevel.common.component.browser.entity.WeaTypesBrowserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 可编辑表格中一个组件的属性：类型、校验规则、标志、默认值、选项数据与浏览框
 */
public class ICPEditComProp {

    private String itemType;
    private String rules;
    /**
     * The three flags are false until set.
     */
    private boolean readOnly;
    private boolean required;
    private boolean disabled;
    private Object defaultValue;
    private List<ICPEditPropData> data = new ArrayList<>();
    /**
     * Null until set, so readers of the extra parameters must handle null.
     */
    private JSONObject otherParams;
    /**
     * Both browser beans are null by default; the caller decides which one, if any, is set.
     */
    private WeaBrowserBean browserBean;
    private WeaTypesBrowserBean typesBrowserBean;

    /**
     * Appends in call order and keeps duplicates.
     */
    public void addData(ICPEditPropData propData) {
        this.data.add(propData);
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public List<ICPEditPropData> getData() {
        return data;
    }

    public JSONObject getOtherParams() {
        return otherParams;
    }

    public void setOtherParams(JSONObject otherParams) {
        this.otherParams = otherParams;
    }

    public WeaBrowserBean getBrowserBean() {
        return browserBean;
    }

    public void setBrowserBean(WeaBrowserBean browserBean) {
        this.browserBean = browserBean;
    }

    public WeaTypesBrowserBean getTypesBrowserBean() {
        return typesBrowserBean;
    }

    public void setTypesBrowserBean(WeaTypesBrowserBean typesBrowserBean) {
        this.typesBrowserBean = typesBrowserBean;
    }
}
