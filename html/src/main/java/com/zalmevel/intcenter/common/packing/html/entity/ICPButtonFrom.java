/*
 * Holder for a page's buttons, forms, descriptions, editable tables and extra parameters,
 * serialized with fastjson from its getters. Every list and the parameter object start empty, so a
 * fresh instance serializes with empty arrays rather than nulls; setters can replace or null them,
 * and each add method re-creates a list it finds null. Getters return the live lists, so changes
 * made through them show up in the serialized output.
 */
package com.zalmevel.intcenter.common.packing.html.entity;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Button;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Description;
import com.zalmevel.intcenter.common.packing.html.entity.editTable.ICPEditTable;

import java.util.ArrayList;
import java.util.List;

/**
 * 按钮和表单数据类
 */
public class ICPButtonFrom {
    private List<ICPButton> button = new ArrayList<>();
    private List<ICPFrom> forms = new ArrayList<>();
    private List<ICPDescription> descriptionList = new ArrayList<>();
    private List<ICPEditTable> editTables = new ArrayList<>();
    private JSONObject otherParams = new JSONObject();

    public void setButton(List<ICPButton> button) {
        this.button = button;
    }

    /**
     * Wraps the given button in an ICPButton; a null button is ignored, unlike addForm and
     * addEditTable, which add whatever they receive.
     */
    public void addButton(Button button){
        if(this.button == null){
            this.button = new ArrayList<>();
        }
        if(button != null){
            this.button.add(new ICPButton(button));
        }
    }

    public void addForm(ICPFrom weaForm){
        if(forms == null){
            forms = new ArrayList<>();
        }
        forms.add(weaForm);
    }

    public void addEditTable(ICPEditTable editTable){
        if(editTables == null){
            editTables = new ArrayList<>();
        }
        editTables.add(editTable);
    }

    /**
     * Has no null check, so a null description is passed straight to the ICPDescription
     * constructor.
     */
    public void addDescription(Description description){
        if(this.descriptionList == null){
            this.descriptionList = new ArrayList<>();
        }
        this.descriptionList.add(new ICPDescription(description));
    }

    public List<ICPButton> getButton() {
        return button;
    }

    public List<ICPFrom> getForms() {
        return forms;
    }

    public void setForms(List<ICPFrom> forms) {
        this.forms = forms;
    }

    public List<ICPDescription> getDescriptionList() {
        return descriptionList;
    }

    public void setDescriptionList(List<ICPDescription> descriptionList) {
        this.descriptionList = descriptionList;
    }

    public List<ICPEditTable> getEditTables() {
        return editTables;
    }

    public void setEditTables(List<ICPEditTable> editTables) {
        this.editTables = editTables;
    }

    public JSONObject getOtherParams() {
        return otherParams;
    }

    public void setOtherParams(JSONObject otherParams) {
        this.otherParams = otherParams;
    }

    /**
     * Output is built from the getter properties, so buttons and descriptions appear in their
     * wrapped ICPButton and ICPDescription form.
     */
    public String toJSONString(){
        return JSONObject.toJSONString(this);
    }
}
