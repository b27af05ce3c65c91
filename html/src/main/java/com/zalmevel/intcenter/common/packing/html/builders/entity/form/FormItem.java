/*
 * Form field definition that adds an input type, a disable expression and a common expression to
 * the shared Item fields, and turns them into a WeaFormItem. Built from a bare WItem it becomes an
 * INPUT with disable and common set to "false". Built from a WFormItem it takes those three values
 * from the annotation. toWeaFormItem evaluates each expression string through the given
 * ELParserUtils, and setKey returns this type so that HTML.addFormItem can store the re-keyed item
 * in one expression.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.form;

import com.zalmevel.common.component.form.item.WeaFormItem;
import com.zalmevel.common.component.form.item.WeaFormItemType;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.form.WFormItem;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WItem;
import com.zalmevel.intcenter.common.packing.html.builders.entity.item.Item;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FormItem extends Item {
    public FormItem(WItem item) {
        super(item);
        setType(WeaFormItemType.INPUT);
        setDisable("false");
        setCommon("false");
    }

    public FormItem(WFormItem item) {
        super(item.item());
        setType(item.type());
        setDisable(item.disable());
        setCommon(item.common());
    }

    /**
     * Returns FormItem rather than the parent's type, so chained calls and map puts keep the
     * subclass.
     */
    @Override
    public FormItem setKey(String key) {
        super.setKey(key);
        return this;
    }

    /***
     * 输入框类型枚举
     *
     */
    private WeaFormItemType type;
    /***
     * 是否禁用，支持EL表达式
     *
     */
    private String disable;
    /***
     * 是否公共
     *
     */
    private String common;

    public String getDisable() {
        return disable;
    }

    public boolean getDisable(ELParserUtils elParserUtils) {
        return elParserUtils.getBoolean(disable);
    }

    /**
     * Returns null, not an empty item, when the inherited show expression is false, so callers
     * that build a list must skip nulls. The other flags are evaluated only after that check.
     */
    public WeaFormItem toWeaFormItem(ELParserUtils elParserUtils) {
        if (!super.getShow(elParserUtils)) {
            return null;
        }
        WeaFormItem weaFormItem = new WeaFormItem(type);
        weaFormItem.setVisible(super.getVisible(elParserUtils));
        weaFormItem.setDisable(getDisable(elParserUtils));
        weaFormItem.setRequired(super.getRequired(elParserUtils));
        weaFormItem.setReadOnly(super.getReadOnly(elParserUtils));
        weaFormItem.setSelectWidth(super.getSelectWidth());
        weaFormItem.setMultiple(super.getMultiple(elParserUtils));
        weaFormItem.setCommon(elParserUtils.getBoolean(common));
        weaFormItem.setHelpfulTip(getHelpfulTip().getHtmlLabelName());
        weaFormItem.setPlaceholder(getPlaceholder());
        weaFormItem.setOtherParams(super.getOtherParamsJson(elParserUtils));
        weaFormItem.setValue(super.getValue());
        return weaFormItem;
    }
}
