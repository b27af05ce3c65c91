// Stand-in for the platform's form layout row: a label and the keys of the items it shows.
package com.zalmevel.common.component.form.layout;

import java.util.Map;

public class WeaFormLayout {

    private String id;
    private String label;
    private String[] items;
    private String groupId;
    private int labelSpan;
    private boolean hide;
    private String helpTip;
    private Map<String, Object> helpTipProps;
    private String icon;
    private String className;
    private String colClassName;
    private Map<String, Object> otherParams;

    public WeaFormLayout(String id, String label, String[] items) {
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

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public Map<String, Object> getOtherParams() {
        return otherParams;
    }

    public void setOtherParams(Map<String, Object> otherParams) {
        this.otherParams = otherParams;
    }
}
