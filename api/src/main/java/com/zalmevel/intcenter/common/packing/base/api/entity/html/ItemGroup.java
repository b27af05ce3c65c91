/*
 * Names a form or search group by id with a Label title, built from explicit text and i18n id or
 * from a WItemGroup annotation. It converts into the component library's form group or search
 * condition group, using the label's HTML name as the title.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.html;

import com.zalmevel.common.component.form.group.WeaFormGroup;
import com.zalmevel.common.component.search.group.WeaSearchConditionGroup;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WItemGroup;
import com.zalmevel.intcenter.common.packing.base.api.entity.i18n.Label;

public class ItemGroup {

    /**
     * 唯一ID
     **/
    private String id;
    /**
     * 分组名称
     **/
    private Label text;

    public ItemGroup(String id, String text, long i18nId) {
        this.id = id;
        this.text = new Label(text, i18nId);
    }

    public ItemGroup(WItemGroup group) {
        this.id = group.id();
        this.text = new Label(group.text());
    }

    public String getId() {
        return id;
    }

    public Label getText() {
        return text;
    }

    public WeaFormGroup toWeaFormGroup() {
        WeaFormGroup group = new WeaFormGroup();
        group.setId(this.id);
        group.setTitle(this.text.getHtmlLabelName());
        return group;
    }

    public WeaSearchConditionGroup toWeaSearchConditionGroup() {
        return new WeaSearchConditionGroup(this.id, this.text.getHtmlLabelName());
    }
}
