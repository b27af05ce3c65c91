/*
 * Represents one dropdown option, built from a WOption annotation or from explicit text, i18n id
 * and value. It converts to the form option type or the search option type, each with the same id,
 * text and disabled flag.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.html;

import com.zalmevel.common.component.form.item.WeaFormOption;
import com.zalmevel.common.component.search.item.WeaSearchConditionOption;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WOption;
import com.zalmevel.intcenter.common.packing.base.api.entity.i18n.Label;

/**
 * 下拉选项：选项值与显示文字
 */
public class ValueText {

    /**
     * 选项值
     */
    private String value;
    /**
     * 选项名称
     */
    private Label text;
    /**
     * 是否禁用
     */
    private boolean disabled;

    public ValueText(WOption wOption) {
        this.value = wOption.value();
        this.text = new Label(wOption.content());
        this.disabled = wOption.disabled();
    }

    /**
     * An option taken from an enum constant: its default text with its i18n id, and its value.
     */
    public ValueText(String text, long i18nId, String value) {
        this.value = value;
        // The disabled flag is not set here, so options built this way keep the default false and
        // stay enabled.
        this.text = new Label(text, i18nId);
    }

    /**
     * Resolves the label to text on each call, so both conversions below use the same text.
     */
    public String getText() {
        return text.getHtmlLabelName();
    }

    public WeaFormOption toWeaFormOption() {
        WeaFormOption option = new WeaFormOption();
        option.setId(this.value);
        option.setContent(getText());
        option.setDisabled(this.disabled);
        return option;
    }

    public WeaSearchConditionOption toWeaSearchConditionOption() {
        WeaSearchConditionOption option = new WeaSearchConditionOption();
        option.setId(this.value);
        option.setContent(getText());
        option.setDisabled(this.disabled);
        return option;
    }
}
