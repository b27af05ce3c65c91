/*
 * Turns a WForm annotation into nested lists of item groups. There is one inner list per form
 * setting, holding an ItemGroup built from each WItemGroup of that setting, with both levels in
 * declaration order.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.form;

import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WForm;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WFormSetting;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WItemGroup;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.ItemGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 主表：每个表单设置是一张表单，含其分组
 */
public class Form {

    /**
     * One entry per WFormSetting, in declaration order; each holds that form's groups.
     */
    private final List<List<ItemGroup>> formSetting = new ArrayList<>();

    public Form(WForm wForm) {
        for (WFormSetting setting : wForm.setting()) {
            // A fresh list is made per setting, so a setting with no groups still adds an empty
            // entry and indexes stay aligned with wForm.setting().
            List<ItemGroup> groups = new ArrayList<>();
            for (WItemGroup group : setting.group()) {
                groups.add(new ItemGroup(group));
            }
            this.formSetting.add(groups);
        }
    }

    public List<List<ItemGroup>> getFormSetting() {
        return formSetting;
    }
}
