/*
 * Keeps one item's layout settings from a WLayout annotation and writes them onto a new form
 * layout row or search condition layout row. Both builders make a row that holds only the given
 * item key. They evaluate the hide expression against the data the ELParserUtils currently holds
 * and resolve the help tip to its label text.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.form;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.component.form.layout.WeaFormLayout;
import com.zalmevel.common.component.search.layout.WeaSearchConditionLayout;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WLayout;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WJsonClass;
import com.zalmevel.intcenter.common.packing.base.api.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.base.tools.TypeEnumTools;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

/**
 * 布局参数：一项所在布局行的标题占位、隐藏、提示、图标与样式
 */
public class Layout {

    private int labelSpan;
    /**
     * 是否隐藏，可为表达式
     */
    private String hide;
    private Label helpTip;
    private String icon;
    private String className;
    private JSONObject otherParams = new JSONObject();

    public Layout(WLayout wLayout) {
        this.labelSpan = wLayout.labelSpan();
        this.hide = wLayout.hide();
        this.helpTip = new Label(wLayout.helpTip());
        this.icon = wLayout.icon();
        this.className = wLayout.className();
        for (WJsonClass wJsonClass : wLayout.otherParams()) {
            // Each value is converted by TypeEnumTools to its declared type, and a later entry
            // with the same key replaces the earlier one.
            this.otherParams.put(wJsonClass.key(), TypeEnumTools.toType(wJsonClass.type(), wJsonClass.value()));
        }
    }

    /**
     * A new form layout row named layout, in the group, holding the one item key; hide is
     * evaluated against the parser's data.
     */
    public WeaFormLayout toWeaFormLayout(ELParserUtils parser, String layout, String label, String groupId, String key) {
        // The one-element array makes the row hold exactly this item's key.
        WeaFormLayout weaFormLayout = new WeaFormLayout(layout, label, new String[]{key});
        weaFormLayout.setGroupId(groupId);
        weaFormLayout.setLabelSpan(this.labelSpan);
        // The result depends on whatever data was last set on the parser, so the caller must load
        // that data before building the row.
        weaFormLayout.setHide(parser.getBoolean(this.hide));
        weaFormLayout.setHelpTip(this.helpTip.getHtmlLabelName());
        weaFormLayout.setIcon(this.icon);
        weaFormLayout.setClassName(this.className);
        weaFormLayout.setOtherParams(this.otherParams);
        return weaFormLayout;
    }

    /**
     * The search counterpart of toWeaFormLayout.
     */
    public WeaSearchConditionLayout toWeaSearchConditionLayout(ELParserUtils parser, String layout, String label, String groupId, String key) {
        // The parameters have the same meaning as in toWeaFormLayout, and hide is evaluated the
        // same way.
        WeaSearchConditionLayout conditionLayout = new WeaSearchConditionLayout(layout, label, new String[]{key});
        conditionLayout.setGroupId(groupId);
        conditionLayout.setLabelSpan(this.labelSpan);
        conditionLayout.setHide(parser.getBoolean(this.hide));
        conditionLayout.setHelpTip(this.helpTip.getHtmlLabelName());
        // Unlike the form row, no icon and no otherParams are set on the search row.
        conditionLayout.setClassName(this.className);
        return conditionLayout;
    }
}
