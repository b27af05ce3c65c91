/*
 * Builds an HTML model for a class by reading its annotations through reflection. The constructor
 * collects the class's fields, creates the HTML object, reads the class-level WHtml annotation and
 * then passes every field through a fixed set of scanners; each scanner checks for one annotation
 * and, when it is present, registers it on the model under the field's name. The model is complete
 * once getInstance returns, and nothing is cached here; WHtmlFormat keeps models in WHtmlFactory.
 */
package com.zalmevel.intcenter.common.packing.base.api.format;

import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WBrowser;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WEditTableItem;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WFormData;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WFormItem;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WOption;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WOptionEnum;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WTypesBrowserEnum;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WTypesBrowserOption;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable.WEditTableProp;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WElement;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WHtml;
import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;
import com.zalmevel.intcenter.common.packing.base.api.anntation.search.WSearchItem;
import com.zalmevel.intcenter.common.packing.base.api.anntation.table.WTableColumn;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.HTML;
import com.zalmevel.intcenter.common.packing.utils.core.ReflectionUtils;
import com.zalmevel.intcenter.common.packing.utils.exception.ICPException;

import java.lang.reflect.Field;

/**
 * 格式化Html 对象
 */
public class WHtmlScanManager<T> {
    private final Class<T> clazz;
    private final Field[] fields;
    private final HTML html;

    /**
     * Returns the model the constructor already populated; there is no lazy scan.
     */
    public HTML getHtml() {
        return html;
    }

    private WHtmlScanManager(Class<T> clazz) {
        this.clazz = clazz;
        this.fields = ReflectionUtils.getFields(clazz);
        this.html = new HTML(clazz,fields);
        // scanHtml runs before the field loop, so a class without WHtml fails with ICPException
        // before any field is registered.
        scanHtml();
        loopFields();
    }


    /**
     * Each call rescans the class from scratch.
     */
    public static <T> WHtmlScanManager<T> getInstance(Class<T> clazz){
        return new WHtmlScanManager<>(clazz);
    }

    private void scanHtml() {
        if (!clazz.isAnnotationPresent(WHtml.class)) {
            // The thrown message includes the class name.
            throw new ICPException("没有发现  WHtml 注解 ：class+" + clazz.getName());
        }
        WHtml whtml = clazz.getAnnotation(WHtml.class);
        // 设置form
        html.setForm(whtml.form());
        html.setTable(whtml.table());
        html.setButton(whtml.button());
        html.setDescription(whtml.description());
        html.setSearch(whtml.search());
        html.setEditTable(whtml.editTable());
    }

    /**
     * 遍历属性，设置对应的Html对象Map
     */
    private void loopFields() {
        // Every field goes through all fourteen scanners in this order, so a field carrying
        // several annotations, for example WFormItem and WLabel, is registered once per
        // annotation, all under the same field name.
        for (Field field : fields) {
            scanElement(field);
            scanLabel(field);
            scanFormItem(field);
            scanTableColumn(field);
            scanOptionList(field);
            scanOption(field);
            scanSearchItem(field);
            scanOptionEnum(field);
            scanBrowser(field);
            scanTypesBrowserList(field);
            scanTypesBrowserEnum(field);
            scanEditTableProp(field);
            scanEditTableItem(field);
            scanFormData(field);
        }
    }


    private void scanElement(Field field) {
        // Each scanner returns at once when its annotation is absent, so unannotated fields
        // register nothing.
        if (!field.isAnnotationPresent(WElement.class)) {
            return;
        }
        html.addElement(field.getName(),field.getAnnotation(WElement.class));
    }

    private void scanLabel(Field field) {
        if (!field.isAnnotationPresent(WLabel.class)) {
            return;
        }
        html.addLabel(field.getName(),field.getAnnotation(WLabel.class));
    }

    private void scanFormItem(Field field) {
        if (!field.isAnnotationPresent(WFormItem.class)) {
            return;
        }
        html.addFormItem(field.getName(),field.getAnnotation(WFormItem.class));
    }

    private void scanFormData(Field field) {
        if (!field.isAnnotationPresent(WFormData.class)) {
            return;
        }
        html.addFormData(field.getName(),field.getAnnotation(WFormData.class));
    }

    private void scanTableColumn(Field field) {
        if (!field.isAnnotationPresent(WTableColumn.class)) {
            return;
        }
        html.addTableColumn(field.getName(),field.getAnnotation(WTableColumn.class));
    }


    private void scanOptionList(Field field) {
        if (!field.isAnnotationPresent(WOption.List.class)) {
            return;
        }
        // isAnnotationPresent sees only an annotation placed directly on the field, so this path
        // handles a WOption.List written on the field and passes its value() array, while
        // scanOption handles a directly placed WOption.
        html.addItemOption(field.getName(),field.getAnnotation(WOption.List.class).value());
    }

    private void scanOption(Field field) {
        if (!field.isAnnotationPresent(WOption.class)) {
            return;
        }
        // getAnnotationsByType yields a WOption array, the same argument type scanOptionList
        // passes, so both paths feed addItemOption alike.
        html.addItemOption(field.getName(),field.getAnnotationsByType(WOption.class));
    }

    private void scanSearchItem(Field field) {
        if (!field.isAnnotationPresent(WSearchItem.class)) {
            return;
        }
        html.addSearchItem(field.getName(),field.getAnnotation(WSearchItem.class));
    }

    private void scanOptionEnum(Field field) {
        if (!field.isAnnotationPresent(WOptionEnum.class)) {
            return;
        }
        html.addOptionEnum(field.getName(),field.getAnnotation(WOptionEnum.class),0);
    }

    private void scanBrowser(Field field) {
        if (!field.isAnnotationPresent(WBrowser.class)) {
            return;
        }
        html.addBrowser(field.getName(),field.getAnnotation(WBrowser.class));
    }

    private void scanTypesBrowserList(Field field) {
        if (!field.isAnnotationPresent(WTypesBrowserOption.List.class)) {
            return;
        }
        // Unlike scanOptionList, the whole List annotation is passed, not its value() array.
        html.addTypesBrowser(field.getName(),field.getAnnotation(WTypesBrowserOption.List.class));
    }

    private void scanTypesBrowserEnum(Field field) {
        if (!field.isAnnotationPresent(WTypesBrowserEnum.class)) {
            return;
        }
        html.addTypesBrowserEnum(field.getName(),field.getAnnotation(WTypesBrowserEnum.class));
    }

    private void scanEditTableProp(Field field) {
        if (!field.isAnnotationPresent(WEditTableProp.class)) {
            return;
        }
        html.addEditTableComProp(field.getName(),field.getAnnotation(WEditTableProp.class));
    }

    private void scanEditTableItem(Field field) {
        if (!field.isAnnotationPresent(WEditTableItem.class)) {
            return;
        }
        html.addEditTableItem(field.getName(),field.getAnnotation(WEditTableItem.class));
    }
}
