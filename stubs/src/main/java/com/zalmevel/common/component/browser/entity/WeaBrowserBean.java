// Stand-in for the platform's browser (picker) settings.
package com.zalmevel.common.component.browser.entity;

import java.util.List;
import java.util.Map;

public class WeaBrowserBean {

    private String module;
    private String type;
    private boolean multiple;
    private List<Object> defaultValue;
    private String defaultTab;
    private boolean multCheckbox;
    private String maxLength;
    private String panelHeight;
    private boolean defaultOpen;
    private String dataKey;
    private String groupKey;
    private boolean multType;
    private Map<String, Object> commonParams;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public List<Object> getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(List<Object> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getDefaultTab() {
        return defaultTab;
    }

    public void setDefaultTab(String defaultTab) {
        this.defaultTab = defaultTab;
    }

    public boolean isMultCheckbox() {
        return multCheckbox;
    }

    public void setMultCheckbox(boolean multCheckbox) {
        this.multCheckbox = multCheckbox;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public String getPanelHeight() {
        return panelHeight;
    }

    public void setPanelHeight(String panelHeight) {
        this.panelHeight = panelHeight;
    }

    public boolean isDefaultOpen() {
        return defaultOpen;
    }

    public void setDefaultOpen(boolean defaultOpen) {
        this.defaultOpen = defaultOpen;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public boolean isMultType() {
        return multType;
    }

    public void setMultType(boolean multType) {
        this.multType = multType;
    }

    public Map<String, Object> getCommonParams() {
        return commonParams;
    }

    public void setCommonParams(Map<String, Object> commonParams) {
        this.commonParams = commonParams;
    }
}
