/*
 * Builds an ICPButtonFrom from an HTML description and one data object: the data becomes JSON, is
 * handed to a parser, and every show, hover and conversion expression is then evaluated against
 * it. getFrom filters descriptions, buttons, forms and edit tables, and delegates each form to
 * getWeaFrom, which walks groups and layouts and calls getWeaFormItem for each referenced item.
 * Edit table rows come from the JSON array stored under the table's key, and their cells are
 * checked against each row's own data.
 */
package com.zalmevel.intcenter.common.packing.html.builders.format;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.component.form.group.WeaFormGroup;
import com.zalmevel.common.component.form.item.WeaFormItem;
import com.zalmevel.common.component.form.item.WeaFormOption;
import com.zalmevel.common.component.form.layout.WeaFormLayout;
import com.zalmevel.intcenter.common.packing.html.builders.entity.editTable.EditCell;
import com.zalmevel.intcenter.common.packing.html.builders.entity.editTable.EditColumn;
import com.zalmevel.intcenter.common.packing.html.builders.entity.editTable.EditItem;
import com.zalmevel.intcenter.common.packing.html.builders.entity.editTable.EditTable;
import com.zalmevel.intcenter.common.packing.html.builders.entity.form.Form;
import com.zalmevel.intcenter.common.packing.html.builders.entity.form.FormGroup;
import com.zalmevel.intcenter.common.packing.html.builders.entity.form.FormItem;
import com.zalmevel.intcenter.common.packing.html.builders.entity.form.FormLayout;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Button;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Description;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.HTML;
import com.zalmevel.intcenter.common.packing.html.builders.entity.item.Option;
import com.zalmevel.intcenter.common.packing.html.entity.ICPButtonFrom;
import com.zalmevel.intcenter.common.packing.html.entity.ICPFrom;
import com.zalmevel.intcenter.common.packing.html.entity.editTable.ICPEditTable;
import com.zalmevel.intcenter.common.packing.html.tools.ICPTools;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class WFromFormat<T> {

    private HTML html;

    /**
     * Shared by all three methods; its data is set once at the start of getFrom, so every later
     * evaluation depends on that call having run first.
     */
    private ELParserUtils elParser;

    public WFromFormat(HTML html) {
        this.html = html;
        elParser = ELParserUtils.getInstance();
    }

    /**
     * The data is round-tripped through JSON so that fields can be looked up by name. Null data
     * gives empty field values, which the parser also evaluates against.
     */
    public ICPButtonFrom getFrom(T data) {
        JSONObject fieldValue = data == null ? new JSONObject() : JSONObject.parseObject(JSONObject.toJSONString(data));
        elParser.setData(fieldValue);

        ICPButtonFrom buttonFrom = new ICPButtonFrom();
        // Descriptions, buttons, forms and edit tables are each added only when their show
        // expression is true; descriptions fall back to true.
        for (Description description : html.getDescriptionList()){
            if(elParser.getBoolean(description.getShow(),true)){
                buttonFrom.addDescription(description);
            }
        }
        for (Button button : html.getButtonList()){
            if (button.getShow(elParser)) {
                buttonFrom.addButton(button);
            }
        }
        for (Form form : html.getForms()) {
            if (form.getShow(elParser)) {
                buttonFrom.addForm(getWeaFrom(form, fieldValue, html.getFormItemMap()));
            }
        }

        Map<String, EditTable> editTableMap = html.getEditTableMap();
        // Tables are visited in the map's key order; the key also names the JSON array holding
        // that table's rows and the edit items registered for it.
        for (String key : editTableMap.keySet()) {
            EditTable editTable = editTableMap.get(key);
            if (!editTable.getShow(elParser)) {
                continue;
            }
            ICPEditTable icpEditTable = editTable.toICPEditTable(elParser);

            List<EditItem> editItemList = html.getEditItemList(key);
            if (editItemList != null) {
                for (EditItem editItem : editItemList) {
                    icpEditTable.putComProp(editItem.getKey(), editItem.toICPEditComProp(elParser));
                }
            }

            JSONArray editData = fieldValue.getJSONArray(key);
            // A missing array under the key skips the loop; each row's "id" value is used as its
            // cell identifier, so rows without one pass null.
            for (int i = 0; editData != null && i < editData.size(); i++) {
                JSONObject json = editData.getJSONObject(i);
                String id = json.getString("id");
                for (EditColumn editColumn : editTable.getColumn()) {
                    for (EditCell cell : editColumn.getCells()) {
                        // The parser is fed the row JSON rather than the whole data, so a cell's
                        // show expression sees that row's fields; for a row with two columns of
                        // three cells each, six checks run.
                        ELParserUtils dataELParser = ELParserUtils.getInstance();
                        dataELParser.setData(json);
                        if (cell.getShow(dataELParser)) {
                            icpEditTable.addCell(id, editColumn.getDataIndex(), cell.getItemKey());
                        }
                    }
                }
            }

            // The raw row array, or null when absent, is attached unchanged.
            icpEditTable.setData(fieldValue.getJSONArray(key));

            buttonFrom.addEditTable(icpEditTable);
        }

        return buttonFrom;
    }

    private ICPFrom getWeaFrom(Form form, JSONObject fieldValue, Map<String, FormItem> items) {
        ICPFrom weaFrom = new ICPFrom();
        weaFrom.setHoverEdit(form.getHoverEdit(elParser));

        // Custom data keys are copied straight from the data whether or not the form lays them
        // out; a missing key stores null.
        for (String key : form.getCustomData()) {
            weaFrom.getData().put(key, fieldValue.get(key));
        }

        List<WeaFormGroup> groups = new ArrayList<>();
        Map<String, WeaFormItem> itemMap = new HashMap<>();
        // Every group is converted even if all its layouts are hidden; a layout whose show is
        // false is skipped together with its items, so their values are not copied into the form
        // data.
        for (FormGroup formGroup : form.getGroups()) {
            groups.add(formGroup.toWeaFormGroup(elParser));
            for (FormLayout formLayout : formGroup.getLayout()) {
                if (!formLayout.getShow(elParser)) {
                    continue;
                }
                WeaFormLayout layout = formLayout.toWeaFormLayout(elParser);
                if (layout != null) {
                    layout.setGroupId(formGroup.getId());
                    // Each layout becomes its own row holding a single entry, tagged with its
                    // group id.
                    weaFrom.getLayout().add(Collections.singletonList(layout));
                }
                for (String key : formLayout.getItems()) {
                    // The value is copied for every listed key, even when no FormItem is
                    // registered under it; an item converting to null is left out of the map, and
                    // a key repeated across layouts keeps its last conversion.
                    weaFrom.getData().put(key, fieldValue.get(key));
                    FormItem item = items.get(key);
                    if (item != null) {
                        WeaFormItem formItem = getWeaFormItem(item);
                        if (formItem != null){
                            itemMap.put(key, formItem);
                        }
                    }
                }
            }
        }
        weaFrom.setGroups(groups);
        weaFrom.setItems(itemMap);
        weaFrom.setCustomParameters(ICPTools.paramListToJSON(elParser,form.getCustomParameters()));
        weaFrom.setHoverEdit(form.getHoverEdit(elParser));

        return weaFrom;
    }

    /**
     * Adds type-specific parts after the generic conversion; a null result from the item itself is
     * passed on so the caller drops the item.
     */
    private WeaFormItem getWeaFormItem(FormItem item){
        WeaFormItem formItem = item.toWeaFormItem(elParser);
        if (formItem == null) {
            return null;
        }

        switch (item.getType()){
            case INPUT:
                // A max length of 0 is sent as null, while 50 is sent as "50".
                formItem.setMaxLength(item.getMaxLength() == 0 ? null : String.valueOf(item.getMaxLength()));
                break;
            case SELECT:
                // A select without registered options gets an empty list, and options whose
                // conversion gives null are dropped.
                List<Option> list = Optional.ofNullable(html.getOptionMap().get(item.getKey())).orElse(new ArrayList<>());
                List<WeaFormOption> options = new ArrayList<>();

                list.forEach(option -> {
                    WeaFormOption formOption = option.toWeaFormOption(elParser);
                    if (formOption != null) {
                        options.add(formOption);
                    }
                });
                formItem.setOptions(options);
                break;
            case TYPESBROWSER:
                // Browser beans are looked up by the item's key and must be registered for it.
                formItem.setTypesBrowserBean(html.getTypesBrowser(item.getKey()).toWeaTypesBrowserBean(elParser));
                break;
            case BROWSER:
                formItem.setBrowserBean(html.getBrowser(item.getKey()).toWeaBrowserBean(elParser));
                break;
            default:
                break;
        }
        return formItem;
    }
}
