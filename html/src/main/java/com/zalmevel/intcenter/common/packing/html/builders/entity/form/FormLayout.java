/*
 * Describes one labelled row of a form group: its label, the item strings it contains, a help tip,
 * CSS class names and extra parameters. The WFormLayout constructor copies every annotation value,
 * wrapping labels in Label and parameters in Param. toWeaFormLayout later evaluates the show and
 * hide expressions and passes both parameter lists, together with the parser, to
 * ICPTools.paramListToJSON to fill a WeaFormLayout.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.form;

import com.zalmevel.common.component.form.layout.WeaFormLayout;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.form.WFormLayout;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WParam;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Param;
import com.zalmevel.intcenter.common.packing.html.builders.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.html.tools.ICPTools;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Getter
@Setter
public class FormLayout {
    /**
     * Defaults are hide "false", show "true" and empty lists; id, label and helpTip stay null.
     */
    public FormLayout() {
        hide = "false";
        helpTipProps = new ArrayList<>();
        items = new ArrayList<>();
        otherParams = new ArrayList<>();
        show = "true";
    }

    public FormLayout(WFormLayout wFormLayout) {
        id = wFormLayout.id();
        label = new Label(wFormLayout.label());
        labelSpan = wFormLayout.labelSpan();
        order = wFormLayout.order();
        hide = wFormLayout.hide();
        helpTip = new Label(wFormLayout.helpTip());
        helpTipProps = new ArrayList<>();
        for (WParam wParam : wFormLayout.helpTipProps()) {
            helpTipProps.add(new Param(wParam));
        }
        items = new ArrayList<>();
        // The values are copied into an ArrayList so the list accepts adds, which the fixed-size
        // Arrays.asList view would reject.
        items.addAll(Arrays.asList(wFormLayout.items()));
        icon = wFormLayout.icon();
        className = wFormLayout.className();
        colClassName = wFormLayout.colClassName();
        otherParams = new ArrayList<>();
        for (WParam wParam : wFormLayout.otherParams()) {
            otherParams.add(new Param(wParam));
        }
        show = wFormLayout.show();
    }

    private String id;
    private Label label;
    private int labelSpan;
    private int order;
    private String hide;
    private Label helpTip;
    private List<Param> helpTipProps;
    private List<String> items;
    private String icon;
    private String className;
    private String colClassName;
    private List<Param> otherParams;
    private String show;

    /**
     * Returns null when show evaluates false, so a layout that is not shown yields nothing at all,
     * while hide is a separate flag copied onto the result. order is not written to the
     * WeaFormLayout. items is converted with toArray(new String[0]), which sizes the array from
     * the list, so three items give a String[3].
     */
    public WeaFormLayout toWeaFormLayout(ELParserUtils elParserUtils) {
        if (!elParserUtils.getBoolean(show, true)) {
            return null;
        }
        WeaFormLayout layout = new WeaFormLayout(id, label.getHtmlLabelName(), items.toArray(new String[0]));
        layout.setLabelSpan(labelSpan);
        layout.setHide(elParserUtils.getBoolean(hide));
        layout.setHelpTip(helpTip.getHtmlLabelName());
        layout.setHelpTipProps(ICPTools.paramListToJSON(elParserUtils, helpTipProps));
        layout.setIcon(icon);
        layout.setClassName(className);
        layout.setColClassName(colClassName);
        layout.setOtherParams(ICPTools.paramListToJSON(elParserUtils, otherParams));
        return layout;
    }

    public String getShow() {
        return show;
    }

    public boolean getShow(ELParserUtils elParserUtils) {
        return elParserUtils.getBoolean(show, true);
    }
}
