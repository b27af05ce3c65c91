package com.zalmevel.intcenter.common.packing.base.api.entity.form;

import com.zalmevel.common.component.form.item.WeaFormItem;
import com.zalmevel.common.component.form.item.WeaFormItemType;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WFormItem;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.Item;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

/**
 * 表单项：共用的项设置来自 item()，类型、禁用与通用取自表单项注解
 */
public class FormItem extends Item {

    /**
     * 表单项类型
     */
    private WeaFormItemType type;
    /**
     * 是否禁用，可为表达式
     */
    private String disable;
    /**
     * 是否通用，可为表达式
     */
    private String common;

    public FormItem(WFormItem wFormItem) {
        // The shared item settings come from item(), and Java requires the super call before the
        // fields here are set.
        super(wFormItem.item());
        this.type = wFormItem.type();
        this.disable = wFormItem.disable();
        this.common = wFormItem.common();
    }

    /**
     * Narrows the return type so HTML can set the key and store the item in one expression.
     */
    @Override
    public FormItem setKey(String key) {
        super.setKey(key);
        return this;
    }

    public WeaFormItemType getType() {
        return type;
    }

    /**
     * The flags are evaluated against the parser's data; options and browsers are set by the
     * caller according to the type.
     */
    public WeaFormItem toWeaFormItem(ELParserUtils parser) {
        // Visible, required, read-only and multiple go through Item with the parser. Width, tip,
        // placeholder, other params and value are copied as they are.
        WeaFormItem weaFormItem = new WeaFormItem(this.type);
        weaFormItem.setVisible(getVisible(parser));
        // disable and common belong to FormItem, so they are evaluated here rather than by Item.
        weaFormItem.setDisable(parser.getBoolean(this.disable));
        weaFormItem.setRequired(getRequired(parser));
        weaFormItem.setReadOnly(getReadOnly(parser));
        weaFormItem.setSelectWidth(getSelectWidth());
        weaFormItem.setMultiple(getMultiple(parser));
        weaFormItem.setCommon(parser.getBoolean(this.common));
        weaFormItem.setHelpfulTip(getHelpfulTip());
        weaFormItem.setPlaceholder(getPlaceholder());
        weaFormItem.setOtherParams(getOtherParamsJson());
        weaFormItem.setValue(getValue());
        return weaFormItem;
    }
}
