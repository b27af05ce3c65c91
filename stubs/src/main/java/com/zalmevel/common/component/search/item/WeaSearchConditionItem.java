// Stand-in for the platform's search condition item: its type, flags, options and browsers.
package com.zalmevel.common.component.search.item;

import com.zalmevel.common.component.browser.entity.WeaBrowserBean;
import com.zalmevel.common.component.browser.entity.WeaTypesBrowserBean;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WeaSearchConditionItem {

    private WeaSearchConditionItemType itemType;
    private boolean visible;
    private boolean required;
    private boolean readOnly;
    private boolean condition;
    private String selectWidth;
    private boolean multiple;
    private String helpfulTip;
    private String placeholder;
    private String customParameterName;
    private Object value;
    private Map<String, Object> customParameters;
    private Map<String, Object> otherParams;
    private boolean isVariableFields;
    private boolean ismain;
    private boolean isThirdColumn;
    private String maxLength;
    private List<WeaSearchConditionOption> options = new ArrayList<>();
    private WeaBrowserBean browserBean;
    private WeaTypesBrowserBean typesBrowserBean;

    public WeaSearchConditionItemType getItemType() {
        return itemType;
    }

    public void setItemType(WeaSearchConditionItemType itemType) {
        this.itemType = itemType;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isCondition() {
        return condition;
    }

    public void setCondition(boolean condition) {
        this.condition = condition;
    }

    public String getSelectWidth() {
        return selectWidth;
    }

    public void setSelectWidth(String selectWidth) {
        this.selectWidth = selectWidth;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public String getHelpfulTip() {
        return helpfulTip;
    }

    public void setHelpfulTip(String helpfulTip) {
        this.helpfulTip = helpfulTip;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getCustomParameterName() {
        return customParameterName;
    }

    public void setCustomParameterName(String customParameterName) {
        this.customParameterName = customParameterName;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Map<String, Object> getCustomParameters() {
        return customParameters;
    }

    public void setCustomParameters(Map<String, Object> customParameters) {
        this.customParameters = customParameters;
    }

    public Map<String, Object> getOtherParams() {
        return otherParams;
    }

    public void setOtherParams(Map<String, Object> otherParams) {
        this.otherParams = otherParams;
    }

    public boolean isIsVariableFields() {
        return isVariableFields;
    }

    public void setIsVariableFields(boolean isVariableFields) {
        this.isVariableFields = isVariableFields;
    }

    public boolean isIsmain() {
        return ismain;
    }

    public void setIsmain(boolean ismain) {
        this.ismain = ismain;
    }

    public boolean isIsThirdColumn() {
        return isThirdColumn;
    }

    public void setIsThirdColumn(boolean isThirdColumn) {
        this.isThirdColumn = isThirdColumn;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public List<WeaSearchConditionOption> getOptions() {
        if (options == null) {
            options = new ArrayList<>();
        }
        return options;
    }

    public void setOptions(List<WeaSearchConditionOption> options) {
        this.options = options;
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
