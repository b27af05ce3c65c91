/*
 * Reads the WHtml annotation on a class and the annotations on its fields, and builds a new HTML
 * description from them. All scanning happens in the constructor. The class-level parts come first
 * (table, forms, buttons, descriptions, search, edit tables). Then every field from
 * ReflectionUtils.getFields is passed through each field scanner, so one field can feed several
 * parts of the HTML. Each getInstance call scans again and yields a fresh HTML, and the public
 * set, put and add methods write into that same object, so they can add more after construction.
 */
package com.zalmevel.intcenter.common.packing.html.builders.manager;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditDetailClass;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditItem;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditItemClass;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditItems;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditTable;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.form.WForm;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.form.WFormItem;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WButton;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WDescription;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WHtml;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WBrowser;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WOption;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WOptions;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WTypesBrowser;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.search.WSearch;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.search.WSearchItem;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.table.WTable;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.table.WTableColumn;
import com.zalmevel.intcenter.common.packing.html.builders.entity.editTable.EditItem;
import com.zalmevel.intcenter.common.packing.html.builders.entity.editTable.EditTable;
import com.zalmevel.intcenter.common.packing.html.builders.entity.form.Form;
import com.zalmevel.intcenter.common.packing.html.builders.entity.form.FormItem;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Button;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Description;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.HTML;
import com.zalmevel.intcenter.common.packing.html.builders.entity.item.Browser;
import com.zalmevel.intcenter.common.packing.html.builders.entity.item.Option;
import com.zalmevel.intcenter.common.packing.html.builders.entity.item.TypesBrowser;
import com.zalmevel.intcenter.common.packing.html.builders.entity.search.Search;
import com.zalmevel.intcenter.common.packing.html.builders.entity.search.SearchItem;
import com.zalmevel.intcenter.common.packing.html.builders.entity.table.Table;
import com.zalmevel.intcenter.common.packing.html.builders.entity.table.TableColumn;
import com.zalmevel.intcenter.common.packing.utils.core.ReflectionUtils;
import com.zalmevel.intcenter.common.packing.utils.exception.ICPException;

import java.lang.reflect.Field;

import org.apache.commons.lang3.StringUtils;

/**
 * <h3>对WHtml 注解的扫描器</h3>
 *
 */
public class WHtmlScanManager<T> {
    private Class<T> clazz;

    /**
     * Collected once in the constructor and read only by loopFields.
     */
    private final Field[] fields;

    /**
     * getHtml hands out this same object, so later changes through the public methods show up in
     * it.
     */
    private HTML html;

    public HTML getHtml() {
        return html;
    }

    /**
     * A class without WHtml makes this throw ICPException instead of returning a scanner.
     */
    public static <T> WHtmlScanManager<T> getInstance(Class<T> clazz) {
        return new WHtmlScanManager<>(clazz);
    }

    private WHtmlScanManager(Class<T> clazz) {
        this.clazz = clazz;
        this.fields = ReflectionUtils.getFields(clazz);
        // The HTML must exist before both scans, which write into it, and class-level parts are
        // set before any field item is added.
        html = new HTML();
        scanHtml();
        loopFields();
    }

    private void scanHtml() {
        // Construction stops here when the class lacks WHtml, so no scanner with a partly filled
        // HTML is ever returned.
        if (!clazz.isAnnotationPresent(WHtml.class)) {
            throw new ICPException("没有发现  WHtml 注解 ：class+" + clazz.getName());
        }
        WHtml wHtml = clazz.getAnnotation(WHtml.class);
        // Array attributes add one entry per element in array order, so an empty array adds
        // nothing. Table and search are each built from a single annotation.
        setTable(wHtml.table());
        setForms(wHtml.forms());                    // 表单
        setButton(wHtml.button());                  // 按钮
        setDescriptions(wHtml.description());       // 描述
        setSearch(wHtml.search());                  // 搜索
        setEditTable(wHtml.editTables());           // 可编辑表格
    }

    private void loopFields() {
        // Every field goes through all eight scanners independently, and each scanner returns at
        // once when its annotation is absent. A field carrying both WEditItems and WEditItemClass
        // adds items from both.
        for (Field field : fields) {
            scanFormItem(field);                // 扫描表单属性
            scanSearchItem(field);              // 扫描搜索项
            scanOptions(field);                 // 扫描 Options
            scanTableColumn(field);             // 扫描表格列属性
            scanBrowser(field);                 // 扫描 Browser 框
            scanTypesBrowser(field);            // 扫描 TypesBrowser 框
            scanEditItems(field);               // 扫描 可编辑表格 字段属性
            scanEditItemClass(field);           // 扫描 可编辑表格 字段类属性
        }
    }

    /**
     * 扫描表单属性
     */
    private void scanFormItem(Field field) {
        if (!field.isAnnotationPresent(WFormItem.class)) {
            return;
        }
        // The field name becomes the form item key, and the same field name is the key for search
        // items, options, columns, browsers and types browsers of that field.
        addFormItem(field.getName(), field.getAnnotation(WFormItem.class));
    }

    /**
     * 扫描搜索项
     */
    private void scanSearchItem(Field field) {
        if (!field.isAnnotationPresent(WSearchItem.class)) {
            return;
        }
        addSearchItem(field.getName(), field.getAnnotation(WSearchItem.class));
    }

    /**
     * 扫描 Options
     */
    private void scanOptions(Field field) {
        if (!field.isAnnotationPresent(WOptions.class)) {
            return;
        }
        putOptions(field.getName(), field.getAnnotation(WOptions.class));
    }

    /**
     * 扫描 可编辑表格 字段属性
     */
    private void scanEditItems(Field field) {
        if (!field.isAnnotationPresent(WEditItems.class)) {
            return;
        }
        // For edit items the key may come from the annotation instead of the field name;
        // putEditItems decides which.
        putEditItems(field.getName(), field.getAnnotation(WEditItems.class));
    }

    /**
     * 扫描 可编辑表格 字段类属性
     */
    private void scanEditItemClass(Field field) {
        if (!field.isAnnotationPresent(WEditItemClass.class)) {
            return;
        }
        putEditItems(field.getName(), field.getAnnotation(WEditItemClass.class));
    }

    /**
     * 扫描表格列属性
     */
    private void scanTableColumn(Field field) {
        if (!field.isAnnotationPresent(WTableColumn.class)) {
            return;
        }
        addTableColumn(field.getName(), field.getAnnotation(WTableColumn.class));
    }

    /**
     * 扫描 Browser 框
     */
    private void scanBrowser(Field field) {
        if (!field.isAnnotationPresent(WBrowser.class)) {
            return;
        }
        putBrowser(field.getName(), field.getAnnotation(WBrowser.class));
    }

    /**
     * 扫描 TypesBrowser 框
     */
    private void scanTypesBrowser(Field field) {
        if (!field.isAnnotationPresent(WTypesBrowser.class)) {
            return;
        }
        putTypesBrowser(field.getName(), field.getAnnotation(WTypesBrowser.class));
    }

    /**
     * 设置按钮
     *
     * @param wButtons 按钮属性
     */
    public void setButton(WButton[] wButtons) {
        // One Button per annotation element, added in array order.
        for (WButton button : wButtons) {
            html.addButton(new Button(button));
        }
    }

    /**
     * 设置表单
     *
     * @param wForms 表单属性
     */
    public void setForms(WForm[] wForms) {
        for (WForm form : wForms) {
            html.addForm(new Form(form));
        }
    }

    /**
     * 设置可编辑表格
     *
     * @param wEditTables 可编辑表格属性
     */
    public void setEditTable(WEditTable[] wEditTables) {
        for (WEditTable editTable : wEditTables) {
            html.addEditTable(new EditTable(editTable));
        }
    }

    /**
     * 设置表格
     *
     * @param wTable 表格属性
     */
    public void setTable(WTable wTable) {
        html.setTable(new Table(wTable));
    }

    /**
     * 设置搜索条件
     *
     * @param wSearch 搜索条件
     */
    public void setSearch(WSearch wSearch) {
        html.setSearch(new Search(wSearch));
    }

    /**
     * 设置描述
     *
     * @param wDescriptions 描述
     */
    public void setDescriptions(WDescription[] wDescriptions) {
        for (WDescription description : wDescriptions) {
            html.addDescription(new Description(description));
        }
    }

    /**
     * 存储 Browser
     *
     * @param key       键
     * @param wBrowser  属性
     */
    public void putBrowser(String key, WBrowser wBrowser) {
        html.putBrowser(key, new Browser(wBrowser));
    }

    /**
     * 存储 TypesBrowser
     *
     * @param key       键
     * @param wTypesBrowser  属性
     */
    public void putTypesBrowser(String key, WTypesBrowser wTypesBrowser) {
        html.putTypesBrowser(key, new TypesBrowser(wTypesBrowser));
    }

    /**
     * 存储 option
     *
     * @param key       键
     * @param wOptions  option 集合
     */
    public void putOptions(String key, WOptions wOptions) {
        // Delegates to the array overload with the annotation's value.
        putOptions(key, wOptions.value());
    }

    /**
     * 存储 option
     *
     * @param key 键
     * @param wOptions 属性
     */
    public void putOptions(String key, WOption[] wOptions) {
        // All options of one field go under the same key in array order, and an empty array adds
        // none.
        for (WOption option : wOptions) {
            html.addOption(key, new Option(option));
        }
    }

    /**
     * 设置可编辑表格明细
     *
     * @param fieldName     属性名称
     * @param wEditItems    item 属性
     */
    public void putEditItems(String fieldName, WEditItems wEditItems) {
        String key;
        // A non-blank key on the annotation wins, otherwise the field name is used. For example, a
        // key of only spaces counts as blank, so a field named items stores its edit items under
        // items.
        if (StringUtils.isNotBlank(wEditItems.key())) {
            key = wEditItems.key();
        } else {
            key = fieldName;
        }
        for (WEditItem wEditItem : wEditItems.value()) {
            // Each WEditItem of the annotation is added under the same key, in array order.
            html.addEditItem(key, new EditItem(wEditItem));
        }
    }

    /**
     * 设置可编辑表格明细
     *
     * @param fieldName         属性名称
     * @param wEditItemClass    item 属性
     */
    public void putEditItems(String fieldName, WEditItemClass wEditItemClass) {
        String key;
        if (StringUtils.isNotBlank(wEditItemClass.key())) {
            key = wEditItemClass.key();
        } else {
            key = fieldName;
        }
        // Items are read only when the referenced class carries WEditDetailClass. Otherwise
        // nothing is added and no error is raised.
        if (wEditItemClass.value().isAnnotationPresent(WEditDetailClass.class)) {
            for (Field field : ReflectionUtils.getFields(wEditItemClass.value())) {
                if (field.isAnnotationPresent(WEditItem.class)) {
                    // Each WEditItem field of the detail class becomes an item keyed by that
                    // field's name, and all of them go under the shared key chosen above. For key
                    // orders and detail fields code and name, two items keyed code and name are
                    // added under orders.
                    html.addEditItem(key, new EditItem(field.getAnnotation(WEditItem.class)).setKey(field.getName()));
                }
            }
        }
    }

    /**
     * 设置表单信息
     *
     * @param key 键
     * @param wFormItem 表单信息
     */
    public void addFormItem(String key, WFormItem wFormItem) {
        html.addFormItem(key, new FormItem(wFormItem));
    }

    /**
     * 设置搜索项
     *
     * @param key 键
     * @param wSearchItem 搜索项
     */
    public void addSearchItem(String key, WSearchItem wSearchItem) {
        html.addSearchItem(key, new SearchItem(wSearchItem));
    }

    /**
     * 设置表格列
     *
     * @param key 键
     * @param wTableColumn 列属性
     */
    public void addTableColumn(String key, WTableColumn wTableColumn) {
        // Unlike the other field items, a column gets its key through setKey on the column itself
        // and is handed to addColumn without a separate key.
        html.addColumn(new TableColumn(wTableColumn).setKey(key));
    }
}
