/*
 * Converts a WFormGroup annotation into a group with an id, a Label title, a visibility
 * expression, an order and its FormLayout children, one per annotation layout and in the same
 * order. toWeaFormGroup passes id, the title's HTML label name, the evaluated visible flag and
 * order to a new WeaFormGroup. The layouts are not passed to it.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.form;

import com.zalmevel.common.component.form.group.WeaFormGroup;
import com.zalmevel.common.component.search.group.WeaSearchConditionGroup;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.form.WFormGroup;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.form.WFormLayout;
import com.zalmevel.intcenter.common.packing.html.builders.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
public class FormGroup {
    /**
     * visible defaults to the string "false" here, and text stays null.
     */
    public FormGroup() {
        visible = "false";
        formLayout = new ArrayList<>();
    }

    public FormGroup(WFormGroup wFormGroup) {
        id = wFormGroup.id();
        text = new Label(wFormGroup.text());
        visible = wFormGroup.visible();
        order = wFormGroup.order();
        formLayout = new ArrayList<>();
        for (WFormLayout wFormLayout : wFormGroup.layout()) {
            formLayout.add(new FormLayout(wFormLayout));
        }
    }

    private String id;
    private Label text;
    private String visible;
    private int order;
    private List<FormLayout> formLayout;

    public WeaFormGroup toWeaFormGroup(ELParserUtils elParserUtils) {
        return new WeaFormGroup(id, text.getHtmlLabelName(), elParserUtils.getBoolean(visible), order);
    }

    public WeaSearchConditionGroup toWeaSearchConditionGroup() {
        return new WeaSearchConditionGroup();
    }

    /**
     * getLayout and setLayout read and write the same field as Lombok's getFormLayout and
     * setFormLayout, under a shorter name.
     */
    public List<FormLayout> getLayout() {
        return formLayout;
    }

    public void setLayout(List<FormLayout> formLayout) {
        this.formLayout = formLayout;
    }
}
