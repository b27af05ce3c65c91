/*
 * Container for one table and one search, lists of forms, buttons and descriptions, and keyed maps
 * of columns, form items, search items, option lists, browsers, typed browsers, edit tables and
 * edit-item lists. Parts are filled through the add and put methods and read back by key. Most map
 * getters create and store a new map when the field is null, and the add and put methods reach
 * each map through those getters. The form-item and search-item maps keep insertion order; the
 * rest are HashMaps with no order.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.html;

import com.zalmevel.intcenter.common.packing.html.builders.entity.editTable.EditItem;
import com.zalmevel.intcenter.common.packing.html.builders.entity.editTable.EditTable;
import com.zalmevel.intcenter.common.packing.html.builders.entity.form.Form;
import com.zalmevel.intcenter.common.packing.html.builders.entity.form.FormItem;
import com.zalmevel.intcenter.common.packing.html.builders.entity.item.Browser;
import com.zalmevel.intcenter.common.packing.html.builders.entity.item.Option;
import com.zalmevel.intcenter.common.packing.html.builders.entity.item.TypesBrowser;
import com.zalmevel.intcenter.common.packing.html.builders.entity.search.Search;
import com.zalmevel.intcenter.common.packing.html.builders.entity.search.SearchItem;
import com.zalmevel.intcenter.common.packing.html.builders.entity.table.Table;
import com.zalmevel.intcenter.common.packing.html.builders.entity.table.TableColumn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HTML {

    private Table table;
    private List<Form> forms = new ArrayList<>();
    private Search search;
    private List<Button> buttonList = new ArrayList<>();
    private Map<String, TableColumn> columnMap = new HashMap<>();
    /**
     * LinkedHashMap keeps form items in the order they were first added. Putting an existing key
     * again replaces the item but keeps its place.
     */
    private Map<String, FormItem> formItemMap = new LinkedHashMap<>();
    private List<Description> descriptionList = new ArrayList<>();
    /**
     * Same ordering rule as formItemMap, for search items.
     */
    private Map<String, SearchItem> searchItemMap = new LinkedHashMap<>();
    /**
     * Each key maps to a list of options, which addOption keeps mutable.
     */
    private Map<String, List<Option>> optionMap = new HashMap<>();
    private Map<String, Browser> browserMap = new HashMap<>();
    private Map<String, TypesBrowser> typesBrowserMap = new HashMap<>();
    private Map<String, EditTable> editTableMap = new HashMap<>();
    private Map<String, List<EditItem>> editItemMap = new HashMap<>();

    public void setTable(Table table) {
        this.table = table;
    }

    public void setSearch(Search search) {
        this.search = search;
    }

    public void setForms(List<Form> forms) {
        this.forms = forms;
    }

    public void setButtonList(List<Button> buttonList) {
        this.buttonList = buttonList;
    }

    public void setDescriptionList(List<Description> descriptionList) {
        this.descriptionList = descriptionList;
    }

    public void addButton(Button button) {
        buttonList.add(button);
    }

    public void addForm(Form form) {
        forms.add(form);
    }

    public void addDescription(Description description) {
        descriptionList.add(description);
    }

    public void addOption(Option option) {
        addOption(option.getKey(), option);
    }

    /**
     * Appends option under optionName and creates the list on first use; adding a then b under
     * "status" yields [a, b]. The key need not match option.getKey().
     */
    public void addOption(String optionName, Option option) {
        List<Option> options = getOptionMap().get(optionName);
        if (options == null) {
            // singletonList is fixed-size, so it is copied into an ArrayList. Without the copy,
            // the second addOption for this key would throw UnsupportedOperationException.
            optionMap.put(optionName, new ArrayList<>(Collections.singletonList(option)));
        } else {
            options.add(option);
        }
    }

    public void addOptions(String optionName, List<Option> options) {
        for (Option option : options) {
            addOption(optionName, option);
        }
    }

    /**
     * Files each option under its own getKey(), so one call can fill several lists.
     */
    public void addOptions(List<Option> options) {
        for (Option option : options) {
            addOption(option);
        }
    }

    /**
     * Replaces any list already stored under optionName and keeps the caller's list itself. A
     * later addOption for that key adds into this list, so the list must accept add.
     */
    public void putOptions(String optionName, List<Option> options) {
        getOptionMap().put(optionName, options);
    }

    /**
     * Overwrites the table's own key with editTableKey before storing it, so the map key and the
     * table's key match.
     */
    public void putEditTable(String editTableKey, EditTable editTable) {
        editTable.setKey(editTableKey);
        addEditTable(editTable);
    }

    /**
     * Stores the table under its current key and replaces any table already there.
     */
    public void addEditTable(EditTable editTable) {
        getEditTableMap().put(editTable.getKey(), editTable);
    }

    /**
     * Same append-or-create rule as addOption, per edit table key.
     */
    public void addEditItem(String editTableKey, EditItem editItem) {
        List<EditItem> items = getEditItemList(editTableKey);
        if (items == null) {
            getEditItemMap().put(editTableKey, new ArrayList<>(Collections.singletonList(editItem)));
        } else {
            items.add(editItem);
        }
    }

    public void addEditItems(String editTableKey, List<EditItem> editItems) {
        for (EditItem item : editItems) {
            addEditItem(editTableKey, item);
        }
    }

    /**
     * Replaces the edit-item list for the key with the caller's list; later addEditItem calls
     * append to that list.
     */
    public void putEditItems(String editTableKey, List<EditItem> editItems) {
        getEditItemMap().put(editTableKey, editItems);
    }

    public void putBrowser(String browserName, Browser browser) {
        getBrowserMap().put(browserName, browser);
    }

    public void putTypesBrowser(String browserName, TypesBrowser typesBrowser) {
        getTypesBrowserMap().put(browserName, typesBrowser);
    }

    public void addColumn(TableColumn tableColumn) {
        putColumn(tableColumn.getKey(), tableColumn);
    }

    /**
     * The map key may differ from the column's own key; addColumn uses the column's key.
     */
    public void putColumn(String columnName, TableColumn tableColumn) {
        getColumnMap().put(columnName, tableColumn);
    }

    public void addFormItem(FormItem formItem) {
        getFormItemMap().put(formItem.getKey(), formItem);
    }

    /**
     * Sets the item's key to key first so the map key and the item key agree. This relies on
     * setKey returning the FormItem.
     */
    public void addFormItem(String key, FormItem formItem) {
        getFormItemMap().put(key, formItem.setKey(key));
    }

    public void addSearchItem(SearchItem searchItem) {
        getSearchItemMap().put(searchItem.getKey(), searchItem);
    }

    /**
     * Same as the keyed addFormItem, for search items.
     */
    public void addSearchItem(String key, SearchItem searchItem) {
        getSearchItemMap().put(key, searchItem.setKey(key));
    }

    public Table getTable() {
        return table;
    }

    public Search getSearch() {
        return search;
    }

    public List<Form> getForms() {
        return forms;
    }

    public List<Button> getButtonList() {
        return buttonList;
    }

    /**
     * When the field is null, this returns a new empty map without assigning it, unlike the other
     * map getters, which store the map they create.
     */
    public Map<String, FormItem> getFormItemMap() {
        if (formItemMap == null) {
            return new LinkedHashMap<>();
        }
        return formItemMap;
    }

    public FormItem getFormItem(String key) {
        return getFormItemMap().get(key);
    }

    /**
     * Creates and stores the map on first access if the field is null; the map getters below
     * follow the same pattern.
     */
    public Map<String, SearchItem> getSearchItemMap() {
        if (searchItemMap == null) {
            searchItemMap = new LinkedHashMap<>();
        }
        return searchItemMap;
    }

    public SearchItem getSearchItem(String key) {
        return getSearchItemMap().get(key);
    }

    public Map<String, List<Option>> getOptionMap() {
        if (optionMap == null) {
            optionMap = new HashMap<>();
        }
        return optionMap;
    }

    /**
     * Returns null, not an empty list, for a name with no options.
     */
    public List<Option> getOptionList(String optionName) {
        return getOptionMap().get(optionName);
    }

    public List<Description> getDescriptionList() {
        return descriptionList;
    }

    public Map<String, TableColumn> getColumnMap() {
        if (columnMap == null) {
            columnMap = new HashMap<>();
        }
        return columnMap;
    }

    public TableColumn getColumn(String columnName) {
        return getColumnMap().get(columnName);
    }

    public Map<String, Browser> getBrowserMap() {
        if (browserMap == null) {
            browserMap = new HashMap<>();
        }
        return browserMap;
    }

    public Browser getBrowser(String browserName) {
        return getBrowserMap().get(browserName);
    }

    public Map<String, TypesBrowser> getTypesBrowserMap() {
        if (typesBrowserMap == null) {
            typesBrowserMap = new HashMap<>();
        }
        return typesBrowserMap;
    }

    public TypesBrowser getTypesBrowser(String browserName) {
        return getTypesBrowserMap().get(browserName);
    }

    public Map<String, EditTable> getEditTableMap() {
        if (editTableMap == null) {
            editTableMap = new HashMap<>();
        }
        return editTableMap;
    }

    public EditTable getEditTable(String editTableKey) {
        return getEditTableMap().get(editTableKey);
    }

    public Map<String, List<EditItem>> getEditItemMap() {
        if (editItemMap == null) {
            editItemMap = new HashMap<>();
        }
        return editItemMap;
    }

    /**
     * Returns null for a key with no items; addEditItem uses that null to decide whether to create
     * the list.
     */
    public List<EditItem> getEditItemList(String editTableKey) {
        return getEditItemMap().get(editTableKey);
    }
}
