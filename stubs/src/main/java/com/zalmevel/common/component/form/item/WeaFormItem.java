// Stand-in for the platform's form item: its type, flags, options and browsers.
package com.zalmevel.common.component.form.item;

import com.zalmevel.common.component.browser.entity.WeaBrowserBean;
import com.zalmevel.common.component.browser.entity.WeaTypesBrowserBean;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WeaFormItem {

    private WeaFormItemType itemType;
    private boolean visible;
    private boolean disable;
    private boolean required;
    private boolean readOnly;
    private String selectWidth;
    private boolean multiple;
    private boolean common;
    private String helpfulTip;
    private String placeholder;
    private Map<String, Object> otherParams;
    private Object value;
    private String maxLength;
    private List<WeaFormOption> options = new ArrayList<>();
    private WeaBrowserBean browserBean;
    private WeaTypesBrowserBean typesBrowserBean;

    public WeaFormItem(WeaFormItemType itemType) {
        this.itemType = itemType;
    }

    public WeaFormItemType getItemType() {
        return itemType;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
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

    public boolean isCommon() {
        return common;
    }

    public void setCommon(boolean common) {
        this.common = common;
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

    public Map<String, Object> getOtherParams() {
        return otherParams;
    }

    public void setOtherParams(Map<String, Object> otherParams) {
        this.otherParams = otherParams;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public List<WeaFormOption> getOptions() {
        if (options == null) {
            options = new ArrayList<>();
        }
        return options;
    }

    public void setOptions(List<WeaFormOption> options) {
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
