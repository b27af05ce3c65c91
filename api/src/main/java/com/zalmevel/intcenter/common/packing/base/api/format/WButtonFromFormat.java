/*
 * Turns one object of a scanned class into a button-and-form payload, using the HTML model built
 * from that class's annotations. getButtonFrom loads the object's JSON into this formatter's EL
 * parser, copies descriptions, keeps buttons whose condition passes, builds one WeaForm per form
 * setting and one edit table per edit-table field. getWeaFrom fills each form's groups, data,
 * items and layouts, calling setWeaFormItem per item; the parser is handed to item and layout
 * conversion, so its data must be set first.
 */
package com.zalmevel.intcenter.common.packing.base.api.format;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.component.form.WeaForm;
import com.zalmevel.common.component.form.item.WeaFormItem;
import com.zalmevel.common.component.form.layout.WeaFormLayout;
import com.zalmevel.intcenter.common.packing.base.api.entity.form.ButtonFrom;
import com.zalmevel.intcenter.common.packing.base.api.entity.form.FormData;
import com.zalmevel.intcenter.common.packing.base.api.entity.form.FormItem;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.Button;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.HTML;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.ItemGroup;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class WButtonFromFormat<T> {
    private final HTML html;
    private ELParserUtils parserUtils;

    public WButtonFromFormat(HTML html) {
        this.html = html;
        // ELParserUtils.getInstance returns a new parser, so data set here is seen only by this
        // formatter.
        this.parserUtils = ELParserUtils.getInstance();
    }


    public ButtonFrom getButtonFrom(T t) {
        // The object is turned into a JSONObject by serialising and reparsing; field values are
        // then read by key. A null object gives empty data, so button conditions run against
        // empty data and not against an earlier object's.
        JSONObject data = t == null ? new JSONObject() : JSONObject.parseObject(JSONObject.toJSONString(t));
        // 设置解析对象
        parserUtils.setData(data);
        // 拼接按钮面板
        ButtonFrom buttonFrom = new ButtonFrom();
        buttonFrom.setDescriptionList(html.getDescriptionList());
        // 查询表格按钮

        for (Button button : html.getButtonList()) {
            // A button is kept only when getBoolean returns true for its invalid expression
            // evaluated against the data set above; kept buttons stay in the HTML list's order.
            if (parserUtils.getBoolean(button.getInvalid(), true)) {
                // 设置按钮对象
                buttonFrom.addButton(button);
            }
        }

        // 扫描表单
        for (List<ItemGroup> itemGroups : html.getForm().getFormSetting()) {
            // Each inner list of item groups becomes a separate WeaForm, added in form-setting
            // order.
            buttonFrom.addForm(getWeaFrom(itemGroups,data));
        }
        // 扫描表格
        if(html.getEditTableItemMap().size() > 0){
            // For each field mapped to an edit-table class, the JSON array stored under that field
            // name is rendered with that class's own HTML model; an absent key makes getJSONArray
            // return null, which WHtmlFormat turns into an empty row list.
            for(String fieldName : html.getEditTableItemMap().keySet()){
                Class<?> editTableClass = html.getEditTableItemMap().get(fieldName);
                // 设置表单对象
                buttonFrom.addWeaEditTables(WHtmlFormat.getInstance(editTableClass)
                        .getEditTable(data.getJSONArray(fieldName)));
            }
        }
        return buttonFrom;
    }

    private WeaForm getWeaFrom(List<ItemGroup> itemGroups, JSONObject data) {
        WeaForm weaForm = new WeaForm();
        // Keyed by layout name across all groups of this form, in first-seen order, so items from
        // different groups that share a layout name end up in one layout.
        Map<String, WeaFormLayout> weaFormLayoutMap = new LinkedHashMap<>();
        for (ItemGroup itemGroup : itemGroups) {
            weaForm.getGroups().add(itemGroup.toWeaFormGroup());

            List<FormData> formDatas = html.getFormDataMap().get(itemGroup.getId());
            // Values are copied only when non-null, so a null field leaves its key out of the form
            // data instead of mapping it to null.
            if(formDatas != null){
                for (FormData formData : formDatas) {
                    Object val = data.get(formData.getKey());
                    if(val != null){
                        weaForm.getData().put(formData.getKey(),val);
                    }
                }
            }

            List<FormItem> formItems = html.getFormItemListByGroupMap().get(itemGroup.getId());
            if (formItems == null) {
                continue;
            }
            for (FormItem formItem : formItems) {
                // 获取值
                Object val = data.get(formItem.getKey());
                if(val != null){
                    weaForm.getData().put(formItem.getKey(),val);
                }
                setWeaFormItem(weaForm,formItem);
                WeaFormLayout weaFormLayout = weaFormLayoutMap.get(formItem.getLayout());
                String label = html.getLabel(formItem.getKey());
                // The first item naming a layout creates it; each later item with that layout name
                // appends its key. Only an item whose key equals the layout name, ignoring case,
                // and whose label is non-blank replaces the layout's label.
                if (weaFormLayout == null) {
                    weaFormLayoutMap.put(formItem.getLayout(),
                            formItem.getLayoutParam().toWeaFormLayout(parserUtils, formItem.getLayout(), label, formItem.getGroupId(), formItem.getKey()));
                } else {
                    weaFormLayout.setItems(arrayAddData(weaFormLayout.getItems(), formItem.getKey()));
                    if (formItem.getKey().equalsIgnoreCase(formItem.getLayout()) && StringUtils.isNotBlank(label)) {
                        weaFormLayout.setLabel(label);
                    }
                }
            }
        }
        for (String s : weaFormLayoutMap.keySet()) {
            // Each layout goes in as its own single-element row.
            weaForm.getLayout().add(Collections.singletonList(weaFormLayoutMap.get(s)));
        }
        return weaForm;
    }

    private void setWeaFormItem(WeaForm weaForm, FormItem formItem) {
        WeaFormItem weaFormItem = formItem.toWeaFormItem(parserUtils);
        // INPUT sends max length as a string with 0 sending none (0 gives null, 50 gives "50");
        // types not listed keep only what toWeaFormItem set. A later item with the same key
        // replaces the earlier one in the items map.
        switch (formItem.getType()) {
            case INPUT:
                weaFormItem.setMaxLength(formItem.getMaxLength() == 0 ?
                        null : String.valueOf(formItem.getMaxLength()));
                break;
            case SELECT:
                weaFormItem.setOptions(
                        html.getWeaFormOptionList(formItem.getKey()));
                break;
            case TYPESBROWSER:
                weaFormItem.setTypesBrowserBean(formItem.getTypesBrowser().toWeaTypesBrowserBean());
                break;
            case BROWSER:
                weaFormItem.setBrowserBean(formItem.getBrowser().toWeaBrowserBean());
                break;
        }
        weaForm.getItems().put(formItem.getKey(),weaFormItem);
    }


    private String[] arrayAddData(String[] oldStr, String key) {
        // Returns a new array one longer with key at the end, leaving oldStr unchanged; for
        // example [a] plus b gives [a, b].
        ArrayList<String> strings = new ArrayList<>(Arrays.asList(oldStr));
        strings.add(key);
        return strings.toArray(new String[0]);
    }
}
