/*
 * Turns one WEditTableProp annotation into the properties of one edit-table control. The
 * constructor copies or converts every attribute once. Select data becomes ordered JSON items,
 * boolean attributes written as strings are parsed, and typed values for other params and the
 * default value go through TypeEnumTools.toType. The getters then return those results, except the
 * placeholder, which is resolved from its Label on each call.
 */
package com.zalmevel.intcenter.common.packing.base.form.editTable;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.component.form.item.WeaFormItemType;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WOtherParam;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable.WEditData;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable.WEditTableProp;
import com.zalmevel.intcenter.common.packing.base.api.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.base.tools.TypeEnumTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 可编辑表格中一个控件的属性：类型、所在列、下拉数据、校验、默认值与其他参数
 */
public class WeaEditTableComProp {

    private WeaFormItemType type;
    /**
     * 所在列的 dataIndex，空时为控件自身的key
     */
    private String columnKey;
    /**
     * 下拉数据，每项含 id、value 与 content
     */
    private final List<JSONObject> data = new ArrayList<>();
    private String rules;
    private boolean readOnly;
    private boolean required;
    private Label placeholder;
    private final JSONObject otherParams = new JSONObject();
    private Object defaultValue;

    public WeaEditTableComProp(WEditTableProp prop) {
        this.type = prop.type();
        this.columnKey = prop.columnKey();
        for (WEditData wEditData : prop.data()) {
            // Passing true to fastjson's JSONObject keeps insertion order, so every item
            // serialises as id, value, content.
            JSONObject item = new JSONObject(true);
            item.put("id", wEditData.id());
            item.put("value", wEditData.value());
            // The content label is resolved here, once, unlike the placeholder.
            item.put("content", new Label(wEditData.content()).getHtmlLabelName());
            this.data.add(item);
        }
        this.rules = prop.rules();
        // The annotation holds these flags as strings: "true" in any letter case gives true, and
        // any other text gives false.
        this.readOnly = Boolean.parseBoolean(prop.readOnly());
        this.required = Boolean.parseBoolean(prop.required());
        this.placeholder = new Label(prop.placeholder());
        for (WOtherParam otherParam : prop.otherParams()) {
            // Each value is converted with its own declared type, and a repeated key overwrites
            // the earlier entry.
            this.otherParams.put(otherParam.key(), TypeEnumTools.toType(otherParam.value().type(), otherParam.value().value()));
        }
        this.defaultValue = TypeEnumTools.toType(prop.defaultValue().type(), prop.defaultValue().value());
    }

    public WeaFormItemType getType() {
        return type;
    }

    public String getColumnKey() {
        return columnKey;
    }

    /**
     * Returns the live list, as getOtherParams does with its live object, so callers can change
     * the stored data.
     */
    public List<JSONObject> getData() {
        return data;
    }

    public String getRules() {
        return rules;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isRequired() {
        return required;
    }

    public String getPlaceholder() {
        return placeholder.getHtmlLabelName();
    }

    public JSONObject getOtherParams() {
        return otherParams;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }
}
