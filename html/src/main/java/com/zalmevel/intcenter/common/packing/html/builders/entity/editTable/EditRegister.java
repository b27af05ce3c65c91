/*
 * Describes one named custom validator and its error label. It is built from a WRegister
 * annotation or set through chaining setters. EditTable turns each one into a map with toMap and
 * registers it as a custom validator.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.editTable;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WRegister;
import com.zalmevel.intcenter.common.packing.html.builders.entity.i18n.Label;

import java.util.HashMap;
import java.util.Map;

public class EditRegister {

    private String name;

    private Label error;

    public EditRegister() {

    }

    public EditRegister(WRegister wRegister) {
        this.name = wRegister.name();
        this.error = new Label(wRegister.error());
    }

    public EditRegister(String name, Label error) {
        this.name = name;
        this.error = error;
    }

    public String getName() {
        return name;
    }

    public EditRegister setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * 请使用Label的I18N翻译工具获取Error的文本
     */
    public Label getError() {
        return error;
    }

    public EditRegister setError(Label error) {
        this.error = error;
        return this;
    }

    /**
     * The "name" entry is always put, even when it is null. "errorMessage" is added only when an
     * error label exists, and it uses that label's HTML label name.
     */
    public Map<String,String> toMap() {
        Map<String, String> map = new HashMap<>();

        map.put("name", name);
        if (error != null) {
            map.put("errorMessage", error.getHtmlLabelName());
        }

        return map;
    }
}
