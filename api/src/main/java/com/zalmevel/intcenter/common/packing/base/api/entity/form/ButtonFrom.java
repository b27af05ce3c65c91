/*
 * Collects the pieces of a button-and-form panel: descriptions, buttons, forms and editable
 * tables. Buttons, forms and tables are only appended through their add methods and stay in
 * insertion order, while the description list is replaced whole through its setter.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.form;

import com.zalmevel.common.component.form.WeaForm;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.Button;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.Description;
import com.zalmevel.intcenter.common.packing.base.form.editTable.WeaEditTable;

import java.util.ArrayList;
import java.util.List;

/**
 * 按钮和表单面板：说明、按钮、表单与可编辑表格
 */
public class ButtonFrom {

    private List<Description> descriptionList = new ArrayList<>();
    /**
     * This list is final and only grows through addButton. getButtons returns this same list, so
     * edits made through it change the panel.
     */
    private final List<Button> buttons = new ArrayList<>();
    private final List<WeaForm> forms = new ArrayList<>();
    private final List<WeaEditTable<?>> weaEditTables = new ArrayList<>();

    public List<Description> getDescriptionList() {
        return descriptionList;
    }

    /**
     * Stores the given list itself, so a null passed here makes getDescriptionList return null.
     */
    public void setDescriptionList(List<Description> descriptionList) {
        this.descriptionList = descriptionList;
    }

    public List<Button> getButtons() {
        return buttons;
    }

    public void addButton(Button button) {
        this.buttons.add(button);
    }

    public List<WeaForm> getForms() {
        return forms;
    }

    public void addForm(WeaForm weaForm) {
        this.forms.add(weaForm);
    }

    public List<WeaEditTable<?>> getWeaEditTables() {
        return weaEditTables;
    }

    public void addWeaEditTables(WeaEditTable<?> weaEditTable) {
        this.weaEditTables.add(weaEditTable);
    }
}
