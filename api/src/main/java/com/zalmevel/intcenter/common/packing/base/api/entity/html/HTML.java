/*
 * Collects the display metadata read from one class's annotations into keyed collections: table,
 * form, search, edit table, buttons, descriptions, labels, option lists, validations and form
 * data. Callers fill it through the add and set methods, mostly once per field through addElement,
 * which sends one WElement to every per-key collection. Call order matters. Browser and
 * types-browser settings attach only to form or search items already stored under that key, and
 * edit-table props link only to columns that an earlier setEditTable registered. Option lists are
 * kept apart for forms and for search conditions, and the grouped item views are built lazily and
 * cached on first read.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.html;

import com.zalmevel.common.component.form.item.WeaFormOption;
import com.zalmevel.common.component.search.item.WeaSearchConditionOption;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WBrowser;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WEditTableItem;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WForm;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WFormData;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WFormItem;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WOption;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WOptionEnum;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WTypesBrowserEnum;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WTypesBrowserOption;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable.WEditCascadeRules;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable.WEditTable;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable.WEditTableColumn;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable.WEditTableProp;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WButton;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WDescription;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WElement;
import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;
import com.zalmevel.intcenter.common.packing.base.api.anntation.search.WSearch;
import com.zalmevel.intcenter.common.packing.base.api.anntation.search.WSearchItem;
import com.zalmevel.intcenter.common.packing.base.api.anntation.table.WTable;
import com.zalmevel.intcenter.common.packing.base.api.anntation.table.WTableColumn;
import com.zalmevel.intcenter.common.packing.base.api.entity.form.Browser;
import com.zalmevel.intcenter.common.packing.base.api.entity.form.Form;
import com.zalmevel.intcenter.common.packing.base.api.entity.form.FormData;
import com.zalmevel.intcenter.common.packing.base.api.entity.form.FormItem;
import com.zalmevel.intcenter.common.packing.base.api.entity.form.TypesBrowser;
import com.zalmevel.intcenter.common.packing.base.api.entity.form.WeaTypesBrowserOption;
import com.zalmevel.intcenter.common.packing.base.api.entity.form.editTable.EditTable;
import com.zalmevel.intcenter.common.packing.base.api.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.base.api.entity.search.Search;
import com.zalmevel.intcenter.common.packing.base.api.entity.search.SearchItem;
import com.zalmevel.intcenter.common.packing.base.api.entity.table.Table;
import com.zalmevel.intcenter.common.packing.base.api.entity.table.TableColumn;
import com.zalmevel.intcenter.common.packing.base.form.editTable.WeaCascadeRules;
import com.zalmevel.intcenter.common.packing.base.form.editTable.WeaEditTableColumn;
import com.zalmevel.intcenter.common.packing.base.form.editTable.WeaEditTableComProp;
import com.zalmevel.intcenter.common.packing.utils.bean.BaseEnum;
import com.zalmevel.intcenter.common.packing.utils.bean.TypeBrowserEnum;
import com.zalmevel.intcenter.common.packing.utils.bean.enums.VoidEnum;
import com.zalmevel.intcenter.common.packing.utils.bean.enums.VoidTypeBrowserEnum;
import com.zalmevel.intcenter.common.packing.utils.core.EnumUtils;
import com.zalmevel.intcenter.common.packing.utils.core.ObjectUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class HTML {

    /**
     * Binary name from Class.getName, so a nested class appears with a '$' separator.
     */
    private String className;
    /**
     * Kept exactly as passed and handed back by getFields; nothing else in this class reads it.
     */
    private Field[] fields;

    /**
     * 显示表格
     */
    private Table table;
    /**
     * 主表信息
     */
    private Form form;
    /**
     * 查询条件
     */
    private Search search;

    /**
     * 明细表
     */
    private EditTable editTable;
    /**
     * 按钮
     */
    private final List<Button> buttonList;
    /**
     * 说明
     */
    private final List<Description> descriptionList;
    /**
     * 消息提示语
     */
    private final Map<String, Label> labelMap;
    /**
     * 表格内容
     */
    private final Map<String, TableColumn> columnMap;
    /**
     * 主表属性与栅格布局
     */
    private final Map<String, FormItem> formItemMap;

    /**
     * 条件属性
     */
    private final Map<String, SearchItem> searchItemMap;

    /**
     * Null until the first getFormItemListByGroupMap call builds it from formItemMap; later calls
     * reuse it.
     */
    private Map<String,List<FormItem>> formItemListByGroupMap;

    /**
     * Null until the first getSearchItemListByGroupMap call builds it from searchItemMap; later
     * calls reuse it.
     */
    private Map<String,List<SearchItem>> searchItemListByGroupMap;
    /**
     * 属性所对应的列表值
     */
    private final Map<String, List<ValueText>> valueTextMap;
    /**
     * 条件框所对应的列表值
     */
    private final Map<String, List<ValueText>> searchItemOptionMap;

    /**
     * One Validation per form item key, written in step with formItemMap by addFormItem; search
     * items get no entry here.
     */
    private Map<String, Validation> validationMap;

    /**
     * key:属性key
     */
    private final Map<String, WeaEditTableComProp> editTableComPropMap;
    /**
     * One WeaCascadeRules per edit-table prop key, holding the rules from every addCascadeRules
     * call for that key.
     */
    private final Map<String, WeaCascadeRules> cascadeRulesMap;
    /**
     * Keyed by column dataIndex; insertion order is what getWeaEditTableColumnList returns.
     */
    private final Map<String, WeaEditTableColumn> editTableColumnMap;
    /**
     * Group id to the FormData entries registered under it.
     */
    private final Map<String, List<FormData>> formDataMap;

    /**
     * key:属性key，value:明细项类型
     */
    private final Map<String, Class<?>> editTableItemMap;


    /**
     * Every collection starts empty. The item, prop, column and edit-table-item maps are
     * LinkedHashMaps so iteration follows registration order; labels, columns, options and
     * validations use HashMaps with no order.
     */
    public HTML(Class<?> clazz, Field[] fields) {
        this.className = clazz.getName();
        this.fields = fields;
        this.buttonList = new ArrayList<>();
        this.descriptionList = new ArrayList<>();
        this.labelMap = new HashMap<>();
        this.columnMap = new HashMap<>();
        this.formItemMap = new LinkedHashMap<>();
        this.searchItemMap = new LinkedHashMap<>();
        this.valueTextMap = new HashMap<>();
        this.searchItemOptionMap = new HashMap<>();
        this.validationMap = new HashMap<>();
        this.editTableComPropMap = new LinkedHashMap<>();
        this.editTableColumnMap = new LinkedHashMap<>();
        this.cascadeRulesMap = new HashMap<>();
        this.editTableItemMap = new LinkedHashMap<>();
        this.formDataMap = new HashMap<>();
    }

    /**
     * Groups form data under each of its comma-separated group ids; blank ids are skipped, so an
     * entry with a blank groupId is dropped. Entries keep the order they were added within each
     * group.
     */
    public void addFormData(String key, WFormData wFormData){
        if(StringUtils.isBlank(wFormData.groupId())){
            return;
        }
        // Example: groupId "a, b,,a" yields "a", "b", an empty piece that is skipped, and "a"
        // again, so group a receives two FormData entries for this key.
        for (String groupId : wFormData.groupId().split(",")) {
            groupId = groupId.trim();
            if (groupId.isEmpty()) {
                continue;
            }
            List<FormData> list = this.formDataMap.get(groupId);
            if (list == null) {
                this.formDataMap.put(groupId, new ArrayList<>(Collections.singletonList(new FormData(key, wFormData))));
            } else {
                list.add(new FormData(key, wFormData));
                this.formDataMap.put(groupId, list);
            }
        }
    }

    public void setTable(WTable wtable) {
        this.table = new Table(wtable);
    }

    public void setForm(WForm wForm) {
        this.form = new Form(wForm);
    }

    public void setSearch(WSearch wSearch) {
        this.search = new Search(wSearch);
    }

    /**
     * A later call replaces editTable but does not clear columns from earlier calls. A repeated
     * dataIndex replaces the column object and keeps the position of the first one.
     */
    public void setEditTable(WEditTable wEditTable) {
        this.editTable = new EditTable(wEditTable);
        for (WEditTableColumn tableColumn : wEditTable.column()) {
            this.editTableColumnMap.put(tableColumn.dataIndex(), new WeaEditTableColumn(tableColumn));
        }
    }

    public void setButton(WButton[] wButons) {
        for (WButton wButon : wButons) {
            addButton(wButon);
        }
    }

    /**
     * Records the class named by the annotation's value(); a second call for the same key replaces
     * it.
     */
    public void addEditTableItem(String key, WEditTableItem wEditTableItem) {
        this.editTableItemMap.put(key, wEditTableItem.value());
    }

    /**
     * The prop is stored and its cascade rules recorded even when no column matches. The link to a
     * column happens only if setEditTable already registered that dataIndex. Example: key "price"
     * with a blank columnKey adds "price" to the column whose dataIndex is "price".
     */
    public void addEditTableComProp(String key, WEditTableProp wEditTableProp) {
        WeaEditTableComProp comProp = new WeaEditTableComProp(wEditTableProp);
        this.editTableComPropMap.put(key, comProp);
        String columnKey;
        if (StringUtils.isNotBlank(comProp.getColumnKey())) {
            columnKey = comProp.getColumnKey();
        } else {
            columnKey = key;
        }
        if (this.editTableColumnMap.get(columnKey) != null) {
            this.editTableColumnMap.get(columnKey).addComKey(key);
        }

        for (WEditCascadeRules wEditCascadeRules : wEditTableProp.cascadeRules()) {
            addCascadeRules(key, wEditCascadeRules);
        }
    }

    /**
     * computeIfAbsent creates the rules holder on first use, so repeated calls for one key add to
     * the same object.
     */
    public void addCascadeRules(String key, WEditCascadeRules wEditCascadeRules) {
        this.cascadeRulesMap.computeIfAbsent(key, k -> new WeaCascadeRules())
                .addCascadeRules(wEditCascadeRules.key(),wEditCascadeRules.showItem());
    }

    public void addButton(WButton wButon) {
        this.buttonList.add(new Button(wButon));
    }

    public void setDescription(WDescription[] wDescriptions) {
        for (WDescription wDescription : wDescriptions) {
            addDescription(wDescription);
        }
    }

    public void addDescription(WDescription wDescription) {
        this.descriptionList.add(new Description(wDescription));
    }

    /**
     * Every call stores a form item, table column and search item for the key, whatever the
     * annotation's values. Form and search items are added before the browser steps, because those
     * steps only update items that already exist. The element-level option and optionEnum go into
     * both the form and the search option lists.
     */
    public void addElement(String key, WElement wElement) {
        addLabel(key, wElement.text());
        addFormItem(key, wElement.formItem());
        addTableColumn(key, wElement.column());
        addItemOption(key, wElement.option());
        addSearchItem(key, wElement.searchItem());
        addOptionEnum(key, wElement.optionEnum(), 0);
        addBrowser(key, wElement.browser());
        addTypesBrowser(key, wElement.typesBrowser());
        addTypesBrowserEnum(key, wElement.typesBrowserEnum());
    }

    /**
     * VoidTypeBrowserEnum serves as the "no enum" marker and is detected by comparing class names.
     * Otherwise each constant of the enum becomes an option unless its code is listed in notShow.
     */
    public void addTypesBrowserEnum(String key, WTypesBrowserEnum wTypesBrowserEnum) {
        TypesBrowser typesBrowser = new TypesBrowser(wTypesBrowserEnum.value());
        Class<? extends Enum<? extends TypeBrowserEnum<?, ?>>>[] notShow = wTypesBrowserEnum.notShow();
        Class<? extends Enum<? extends TypeBrowserEnum<?, ?>>> typeOption = wTypesBrowserEnum.typeOption();
        if (!VoidTypeBrowserEnum.class.getName().equals(typeOption.getName())) {
            TypeBrowserEnum<?, ?>[] typeBrowserEnums = (TypeBrowserEnum<?, ?>[]) typeOption.getEnumConstants();
            for (TypeBrowserEnum<?, ?> typeBrowserEnum : typeBrowserEnums) {
                if (!ObjectUtils.arrayContains(notShow, typeBrowserEnum.getCode())) {
                    typesBrowser.addOptionList(new WeaTypesBrowserOption(typeBrowserEnum));
                }
            }
        }
        // Assigns only when at least one option survived, so an empty result leaves any types
        // browser already set on the items unchanged.
        if (typesBrowser.getOptionList().size() > 0) {
            setTypesBrowser(key, typesBrowser);
        }
    }

    /**
     * Builds one option per declared WTypesBrowserOption under the browser settings. The same
     * non-empty guard applies, so an empty array changes nothing.
     */
    public void addTypesBrowser(String key, WTypesBrowserOption.List wTypesBrowserOption) {
        TypesBrowser typesBrowser = new TypesBrowser(wTypesBrowserOption.browser());
        for (WTypesBrowserOption browserOption : wTypesBrowserOption.value()) {
            typesBrowser.addOptionList(new WeaTypesBrowserOption(browserOption));
        }
        if (typesBrowser.getOptionList().size() > 0) {
            setTypesBrowser(key, typesBrowser);
        }
    }

    /**
     * The same TypesBrowser instance goes to both the form item and the search item of this key,
     * so a change through one is seen by the other.
     */
    private void setTypesBrowser(String key, TypesBrowser typesBrowser) {
        FormItem formItem = getFormItemMap().get(key);
        if (formItem != null) {
            formItem.setTypesBrowser(typesBrowser);
        }
        SearchItem searchItem = getSearchItemMap().get(key);
        if (searchItem != null) {
            searchItem.setTypesBrowser(typesBrowser);
        }
    }

    /**
     * Unlike setTypesBrowser, this builds a separate Browser for the form item and for the search
     * item. A missing item is skipped.
     */
    public void addBrowser(String key, WBrowser wBrowser) {
        FormItem formItem = getFormItemMap().get(key);
        if (formItem != null) {
            formItem.setBrowser(new Browser(wBrowser));
        }
        SearchItem searchItem = getSearchItemMap().get(key);
        if (searchItem != null) {
            searchItem.setBrowser(new Browser(wBrowser));
        }
    }

    /**
     * A label with empty text and i18nId 0 is not stored, and getLabel then returns "" for that
     * key.
     */
    public void addLabel(String key, WLabel wLabel) {
        if ("".equals(wLabel.text()) && wLabel.i18nId() == 0) {
            return;
        }
        this.labelMap.put(key, new Label(wLabel));
    }

    /**
     * Options from the item's own enum go to the form list only (type 1). Re-adding a key replaces
     * both the item and its Validation, and the LinkedHashMap keeps the key's first position.
     */
    public void addFormItem(String key, WFormItem wFormItem) {
        addOptionEnum(key, wFormItem.item().optionEnum(), 1);
        this.formItemMap.put(key, new FormItem(wFormItem).setKey(key));
        this.validationMap.put(key, new Validation(wFormItem.item()));
    }

    /**
     * Options from the item's own enum go to the search list only (type 2); no Validation is
     * recorded.
     */
    public void addSearchItem(String key, WSearchItem wSearchItem) {
        addOptionEnum(key, wSearchItem.item().optionEnum(), 2);
        this.searchItemMap.put(key, new SearchItem(wSearchItem).setKey(key));
    }

    public void addTableColumn(String key, WTableColumn wTableColumn) {
        this.columnMap.put(key, new TableColumn(wTableColumn).setKey(key));
    }

    public void addItemOption(String key, WOption[] wOptions) {
        for (WOption wOption : wOptions) {
            addItemOption(key, wOption);
        }
    }

    /**
     * Two separate ValueText objects are built, so the form and search lists never share an
     * instance.
     */
    public void addItemOption(String key, WOption wOption) {
        addFormOption(key, new ValueText(wOption));
        addSearchOption(key, new ValueText(wOption));
    }

    /**
     * type: 0 表单与条件, 1 仅表单, 2 仅条件
     */
    public void addOptionEnum(String key, WOptionEnum wOptionEnum, int type) {
        Class<? extends Enum<? extends BaseEnum<?, ?>>>[] notShow = wOptionEnum.notShow();
        Class<? extends Enum<? extends BaseEnum<?, ?>>> value = wOptionEnum.value();
        // VoidEnum is the "no enum" default and is detected by class name. Each constant whose
        // code is not in notShow becomes a ValueText from its value, i18nId and code, each passed
        // through String.valueOf. Example: with type 1 only the form list grows.
        if (!VoidEnum.class.getName().equals(value.getName())) {
            for (BaseEnum<?, ?> baseEnum : EnumUtils.getEnum(value)) {
                if (!ObjectUtils.arrayContains(notShow, baseEnum.getCode())) {
                    if (type == 0 || type == 1) {
                        addFormOption(key, new ValueText(String.valueOf(baseEnum.getValue()), baseEnum.getI18nId(), String.valueOf(baseEnum.getCode())));
                    }
                    if (type == 0 || type == 2) {
                        addSearchOption(key, new ValueText(String.valueOf(baseEnum.getValue()), baseEnum.getI18nId(), String.valueOf(baseEnum.getCode())));
                    }
                }
            }
        }
    }

    public void addSearchOption(String key, ValueText valueText) {
        addItemOption(key, valueText, this.searchItemOptionMap);
    }

    public void addFormOption(String key, ValueText valueText) {
        addItemOption(key, valueText, this.valueTextMap);
    }

    /**
     * The ArrayList wrapper matters because Collections.singletonList is immutable, and the next
     * call for the same key appends to the stored list.
     */
    public void addItemOption(String key, ValueText valueText, Map<String, List<ValueText>> map) {
        List<ValueText> list = map.get(key);
        if (list == null) {
            map.put(key, new ArrayList<>(Collections.singletonList(valueText)));
        } else {
            list.add(valueText);
        }
    }

    public Field[] getFields() {
        return fields;
    }

    /**
     * The getters return the live internal collections, so a caller's changes alter this HTML's
     * state directly.
     */
    public Map<String, Validation> getValidationMap() {
        return validationMap;
    }

    public String getClassName() {
        return className;
    }

    public Table getTable() {
        return table;
    }

    public Form getForm() {
        return form;
    }

    public Search getSearch() {
        return search;
    }

    public List<Button> getButtonList() {
        return buttonList;
    }

    public List<Description> getDescriptionList() {
        return descriptionList;
    }

    public Map<String, Label> getLabelMap() {
        return labelMap;
    }

    /**
     * Returns "" when no label was stored for the key; otherwise returns the label's HTML name.
     */
    public String getLabel(String key) {
        Label tempLabel = getLabelMap().get(key);
        if (tempLabel == null) {
            return "";
        }
        return tempLabel.getHtmlLabelName();
    }

    public Map<String, TableColumn> getColumnMap() {
        return columnMap;
    }

    public Map<String, FormItem> getFormItemMap() {
        return formItemMap;
    }

    public Map<String, List<ValueText>> getValueTextMap() {
        return valueTextMap;
    }

    /**
     * Reads the form option list (valueTextMap), converts each entry, and returns a new list each
     * call; the list is empty when the key has no options.
     */
    public List<WeaFormOption> getWeaFormOptionList(String key) {
        List<WeaFormOption> list = new ArrayList<>();
        List<ValueText> textList = getValueTextMap().get(key);
        if (textList != null) {
            textList.forEach(v -> list.add(v.toWeaFormOption()));
        }
        return list;
    }

    /**
     * This reads the search item options (searchItemOptionMap), not the form option list.
     */
    public List<WeaSearchConditionOption> getWeaSearchConditionOptionList(String key) {
        List<WeaSearchConditionOption> list = new ArrayList<>();
        List<ValueText> textList = this.searchItemOptionMap.get(key);
        if (textList != null) {
            textList.forEach(v -> list.add(v.toWeaSearchConditionOption()));
        }
        return list;
    }

    public Map<String, List<FormItem>> getFormItemListByGroupMap() {
        // Built once from the items present at that moment; items added later do not appear.
        // Within a group, items follow formItemMap order, and items with a null groupId collect
        // under the HashMap's null key.
        if(this.formItemListByGroupMap == null){
            this.formItemListByGroupMap = new HashMap<>();
            this.formItemMap.values().forEach(formItem->{
                List<FormItem> formItemList = this.formItemListByGroupMap.get(formItem.getGroupId());
                if(formItemList == null){
                    this.formItemListByGroupMap.put(formItem.getGroupId(),new ArrayList<>(Collections.singletonList(formItem)));
                }else {
                    formItemList.add(formItem);
                }
            });
        }
        return this.formItemListByGroupMap;
    }

    public Map<String, SearchItem> getSearchItemMap() {
        return searchItemMap;
    }

    public Map<String, List<SearchItem>> getSearchItemListByGroupMap(){
        // Same lazy, one-time grouping as the form items, using searchItemMap order within each
        // group.
        if(this.searchItemListByGroupMap == null){
            this.searchItemListByGroupMap = new HashMap<>();
            this.searchItemMap.values().forEach(searchItem->{
                List<SearchItem> searchItems = this.searchItemListByGroupMap.get(searchItem.getGroupId());
                if(searchItems == null){
                    this.searchItemListByGroupMap.put(searchItem.getGroupId(),new ArrayList<>(Collections.singletonList(searchItem)));
                }else {
                    searchItems.add(searchItem);
                }
            });
        }
        return this.searchItemListByGroupMap;
    }

    public EditTable getEditTable() {
        return editTable;
    }

    public Map<String, WeaEditTableComProp> getEditTableComPropMap() {
        return editTableComPropMap;
    }

    /**
     * A new list in column registration order. Changing the list does not touch the map, but its
     * elements are the same objects.
     */
    public List<WeaEditTableColumn> getWeaEditTableColumnList() {
        return new ArrayList<>(this.editTableColumnMap.values());
    }

    public Map<String, WeaCascadeRules> getCascadeRulesMap() {
        return cascadeRulesMap;
    }

    public Map<String, Class<?>> getEditTableItemMap() {
        return editTableItemMap;
    }

    public Map<String, List<FormData>> getFormDataMap() {
        return formDataMap;
    }
}
