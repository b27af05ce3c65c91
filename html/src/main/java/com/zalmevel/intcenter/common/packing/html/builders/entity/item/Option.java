/*
 * Represents one choice in a select-style input and can produce either a WeaFormOption or a
 * WeaSearchConditionOption from the same data. A WOption annotation supplies either a literal
 * value and label or a reference to a BaseEnum constant, which gives the code and the i18n label.
 * Both converters return null when show evaluates false, so callers must leave such options out.
 * key is filled separately through the chainable setKey.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.item;

import com.zalmevel.common.component.form.item.WeaFormOption;
import com.zalmevel.common.component.search.item.WeaSearchConditionOption;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WOption;
import com.zalmevel.intcenter.common.packing.html.builders.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.utils.bean.BaseEnum;
import com.zalmevel.intcenter.common.packing.utils.bean.enums.VoidEnum;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;
import com.zalmevel.intcenter.common.packing.utils.core.EnumUtils;

import org.apache.commons.lang3.StringUtils;

public class Option {

    /**
     * 输入项唯一标识
     */
    private String key;
    /**
     * 内容值
     */
    private String value;
    /**
     * 内容描述
     */
    private Label content;
    /**
     * 是否失效
     */
    private String disabled;
    /**
     * 是否显示输入项
     * 默认显示：true
     */
    private String show;

    public Option() {
        this.disabled = "false";
        this.show = "true";
    }

    public Option(String key,
                  String value,
                  Label content,
                  String disabled,
                  String show) {
        this.key = key;
        this.value = value;
        this.content = content;
        this.disabled = disabled;
        this.show = show;
    }

    /**
     * The literal branch is chosen when enumClass is VoidEnum or when enumName is blank. For
     * example, enumClass VoidEnum with value "1" keeps "1" as it stands.
     */
    public Option(WOption option) {
        if (option.enumClass() == VoidEnum.class || StringUtils.isBlank(option.enumName())) {
            this.value = option.value();
            this.content = new Label(option.content());
        } else {
            // Matches by the constant's toString, ignoring case, so an enumName of "open" matches
            // a constant printing "OPEN". The loop does not stop at a match, so if several match,
            // the last one wins. If none match, value and content both stay null.
            for (BaseEnum<?, ?> baseEnum : EnumUtils.getEnum(option.enumClass())) {
                if (baseEnum.toString().equalsIgnoreCase(option.enumName())) {
                    this.value = String.valueOf(baseEnum.getCode());
                    this.content = new Label(baseEnum.getText(), baseEnum.getI18nId());
                }
            }
        }
        this.disabled = option.disabled();
        this.show = option.show();
    }

    /**
     * Returns this so the key can be set right after construction in one expression.
     */
    public Option setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * The id is set even when value is null, for example after an unmatched enum name. Content is
     * set only when a label exists, and disabled is evaluated through elParser.
     */
    public WeaFormOption toWeaFormOption(ELParserUtils elParser) {
        if (!elParser.getBoolean(this.show, true)) {
            return null;
        }
        WeaFormOption option = new WeaFormOption();
        option.setId(this.value);
        if (this.content != null) {
            option.setContent(this.content.getHtmlLabelName());
        }
        option.setDisabled(elParser.getBoolean(this.disabled));
        return option;
    }

    /**
     * Performs the same steps as toWeaFormOption but fills the search-condition option type, so
     * any change to one should be made to both.
     */
    public WeaSearchConditionOption toWeaSearchConditionOption(ELParserUtils elParser) {
        if (!elParser.getBoolean(this.show, true)) {
            return null;
        }
        WeaSearchConditionOption option = new WeaSearchConditionOption();
        option.setId(this.value);
        if (this.content != null) {
            option.setContent(this.content.getHtmlLabelName());
        }
        option.setDisabled(elParser.getBoolean(this.disabled));
        return option;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Label getContent() {
        return content;
    }

    public void setContent(Label content) {
        this.content = content;
    }

    /**
     * 获取是否失效的配置值
     *
     * @return
     */
    public String getDisabled() {
        return disabled;
    }

    /**
     * 经过表达式解析器解析的最终值
     *
     * @return
     */
    public boolean getDisabled(ELParserUtils elParser) {
        return elParser.getBoolean(disabled);
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }


    public String getShow() {
        return show;
    }

    public boolean getShow(ELParserUtils elParser) {
        return elParser.getBoolean(this.show, true);
    }

    public void setShow(String show) {
        this.show = show;
    }
}
