/*
 * Holds the settings of one editable cell and turns them into an ICPEditComProp. The settings come
 * from a WEditItem annotation, which is copied field by field, or from the constructors and
 * setters. The required, readOnly and disable flags and each data entry's show condition are
 * stored as expression strings. They are resolved only when toICPEditComProp runs with an
 * ELParserUtils, so one item can give different props under different parsers. Only the browser
 * setting that matches the item type is converted.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.editTable;

import com.zalmevel.common.component.form.item.WeaFormItemType;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditData;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditItem;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WParam;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Data;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Param;
import com.zalmevel.intcenter.common.packing.html.builders.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.html.builders.entity.item.Browser;
import com.zalmevel.intcenter.common.packing.html.builders.entity.item.TypesBrowser;
import com.zalmevel.intcenter.common.packing.html.entity.editTable.ICPEditComProp;
import com.zalmevel.intcenter.common.packing.html.tools.ICPTools;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EditItem {

    private String key;

    private WeaFormItemType type;

    private Label placeholder;

    private String rules;

    /**
     * Kept as an expression string, like readOnly and disable, and turned into a boolean only by
     * the getter that takes a parser.
     */
    private String required;

    private String readOnly;

    private String disable;

    private Data defaultValue;

    private List<EditData> data;

    // 一般性属性请放到这一块  ,示范selectOption
    private List<Param> otherParams;

    private Browser browser;

    private TypesBrowser typesBrowser;

    /**
     * Defaults are the INPUT type, all three flags "false" and empty data and param lists;
     * placeholder, defaultValue and both browser settings stay null.
     */
    public EditItem() {
        type = WeaFormItemType.INPUT;
        required = "false";
        readOnly = "false";
        disable = "false";
        data = new ArrayList<>();
        otherParams = new ArrayList<>();
    }

    public EditItem(String key) {
        this();
        this.key = key;
    }

    /**
     * This constructor does not chain to this(), so disable, placeholder, defaultValue and both
     * browser fields stay null.
     */
    public EditItem(String key, String required, String readOnly) {
        this.key = key;
        this.type = WeaFormItemType.INPUT;
        this.required = required;
        this.readOnly = readOnly;
        this.data = new ArrayList<>();
        this.otherParams = new ArrayList<>();
    }

    /**
     * Copies every annotation attribute and wraps the labels, data entries, params and both
     * browser settings in their entity types. Both browser settings are built whatever the type.
     */
    public EditItem(WEditItem wEditItem) {

        this.key = wEditItem.key();
        this.type = wEditItem.type();
        this.placeholder = new Label(wEditItem.placeholder());
        this.rules = wEditItem.rules();
        this.required = wEditItem.required();
        this.readOnly = wEditItem.readOnly();
        this.disable = wEditItem.disable();
        this.defaultValue = new Data(wEditItem.defaultValue());

        this.data = new ArrayList<>();
        for (WEditData wEditData : wEditItem.data()) {
            this.data.add(new EditData(wEditData));
        }

        this.otherParams = new ArrayList<>();
        for (WParam wParam : wEditItem.otherParams()) {
            this.otherParams.add(new Param(wParam));
        }

        this.browser = new Browser(wEditItem.browser());
        this.typesBrowser = new TypesBrowser(wEditItem.typesBrowser());

    }

    /**
     * Runs the annotation copy first and then overwrites the key, so the explicit key wins over
     * the annotation's.
     */
    public EditItem(String key, WEditItem wEditItem) {
        this(wEditItem);

        this.key = key;
    }

    /**
     * type must be non-null, because both name() and the switch dereference it.
     */
    public ICPEditComProp toICPEditComProp(ELParserUtils elParser) {
        ICPEditComProp prop = new ICPEditComProp();

        prop.setItemType(type.name());
        prop.setRules(rules);
        prop.setReadOnly(getReadOnly(elParser));
        prop.setRequired(getRequired(elParser));
        prop.setDisabled(getDisable(elParser));

        // defaultValue is null after the key-based constructors, and then no default is set on the
        // prop.
        if (defaultValue != null) {
            prop.setDefaultValue(defaultValue.getValue());
        }

        // Data entries keep their list order, and an entry is dropped when its show expression
        // resolves to false for this parser.
        for (EditData editData : data) {
            if (editData.getShow(elParser)) {
                prop.addData(editData.toICPEditPropData());
            }
        }

        prop.setOtherParams(ICPTools.paramListToJSON(elParser, otherParams));

        // Only the bean matching the type is built, so browser must be set for BROWSER items and
        // typesBrowser for TYPESBROWSER items.
        switch (type) {
            case BROWSER:
                prop.setBrowserBean(browser.toWeaBrowserBean(elParser));
                break;
            case TYPESBROWSER:
                prop.setTypesBrowserBean(typesBrowser.toWeaTypesBrowserBean(elParser));
                break;
            default:
                break;
        }

        return prop;
    }


    public String getKey() {
        return key;
    }

    /**
     * Sets the key only while the current one is blank (null, empty or whitespace), so the first
     * non-blank key wins. With key "a", setKey("b") leaves "a". Returns this for chaining.
     */
    public EditItem setKey(String key) {

        if (StringUtils.isBlank(this.key)) {
            this.key = key;
        }

        return this;
    }

    public WeaFormItemType getType() {
        return type;
    }

    public void setType(WeaFormItemType type) {
        this.type = type;
    }

    public Label getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(Label placeholder) {
        this.placeholder = placeholder;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getRequired() {
        return required;
    }

    /**
     * Resolves the stored expression through the parser, while the one-argument getter above
     * returns the raw string.
     */
    public boolean getRequired(ELParserUtils elParser) {
        return elParser.getBoolean(required);
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public String getReadOnly() {
        return readOnly;
    }

    public boolean getReadOnly(ELParserUtils elParser) {
        return elParser.getBoolean(readOnly);
    }

    public void setReadOnly(String readOnly) {
        this.readOnly = readOnly;
    }

    public String getDisable() {
        return disable;
    }

    public boolean getDisable(ELParserUtils elParser) {
        return elParser.getBoolean(disable);
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }

    public Data getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(Data defaultValue) {
        this.defaultValue = defaultValue;
    }

    public List<EditData> getData() {
        return data;
    }

    public void setData(List<EditData> data) {
        this.data = data;
    }

    public List<Param> getOtherParams() {
        return otherParams;
    }

    public void setOtherParams(List<Param> otherParams) {
        this.otherParams = otherParams;
    }

    public Browser getBrowser() {
        return browser;
    }

    public void setBrowser(Browser browser) {
        this.browser = browser;
    }

    public TypesBrowser getTypesBrowser() {
        return typesBrowser;
    }

    public void setTypesBrowser(TypesBrowser typesBrowser) {
        this.typesBrowser = typesBrowser;
    }
}
