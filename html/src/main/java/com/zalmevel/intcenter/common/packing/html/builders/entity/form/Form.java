/*
 * Holds one form's settings, built either empty or from a WForm annotation. Each annotation group
 * becomes a FormGroup and each custom parameter a Param, and the custom data strings are copied
 * into a mutable list. hoverEdit and show stay as expression strings until a caller passes an
 * ELParserUtils to the boolean getters.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.form;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.form.WForm;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.form.WFormGroup;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WParam;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Param;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Getter
@Setter
public class Form {

    /**
     * Starts with empty mutable lists and hoverEdit "false"; show is left null.
     */
    public Form() {
        formGroups = new ArrayList<>();
        hoverEdit = "false";
        customData = new ArrayList<>();
        customParameters = new ArrayList<>();
    }

    public Form(WForm wForm) {
        formGroups = new ArrayList<>();
        for (WFormGroup wFormGroup : wForm.groups()) {
            formGroups.add(new FormGroup(wFormGroup));
        }
        hoverEdit = wForm.hoverEdit();
        customData = new ArrayList<>();
        customData.addAll(Arrays.asList(wForm.customData()));
        customParameters = new ArrayList<>();
        for (WParam wParam : wForm.customParameters()) {
            customParameters.add(new Param(wParam));
        }
        show = wForm.show();
    }

    private List<FormGroup> formGroups;
    private String hoverEdit;
    private List<String> customData;
    private List<Param> customParameters;
    private String show;

    /**
     * Gives the same live list as Lombok's getFormGroups, so callers that add to it change this
     * form.
     */
    public List<FormGroup> getGroups() {
        return formGroups;
    }

    public String getHoverEdit() {
        return hoverEdit;
    }

    public boolean getHoverEdit(ELParserUtils elParserUtils) {
        return elParserUtils.getBoolean(hoverEdit);
    }

    public List<String> getCustomData() {
        return customData;
    }

    public List<Param> getCustomParameters() {
        return customParameters;
    }

    public String getShow() {
        return show;
    }

    /**
     * Unlike hoverEdit, show goes through the two-argument getBoolean with true.
     */
    public boolean getShow(ELParserUtils elParserUtils) {
        return elParserUtils.getBoolean(show, true);
    }
}
