/*
 * Holds one field's display settings copied from a WItem annotation. Visible, required, read-only
 * and multiple are kept as expression strings and turned into booleans on demand by an
 * ELParserUtils. Browser, layout parameters and extra JSON parameters are built once in the
 * constructor. HTML builds items and then calls setKey, which also fills in the default layout,
 * and may later attach a browser or types browser.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.html;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WItem;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WJsonClass;
import com.zalmevel.intcenter.common.packing.base.api.entity.form.Browser;
import com.zalmevel.intcenter.common.packing.base.api.entity.form.Layout;
import com.zalmevel.intcenter.common.packing.base.api.entity.form.TypesBrowser;
import com.zalmevel.intcenter.common.packing.base.tools.TypeEnumTools;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import org.apache.commons.lang3.StringUtils;

public class Item {
    private String key;
    private String visible;
    private int maxLength;
    private String groupId;
    private String required;
    private String readOnly;
    private String selectWidth;
    private String multiple;
    private String helpfulTip;
    private String placeholder;
    private String value;
    private String rules;
    private String layout;
    private Layout layoutParam;
    private Browser browser;
    private TypesBrowser typesBrowser;
    /**
     * Set at declaration, so it is never null and stays empty when the annotation declares no
     * entries.
     */
    private JSONObject otherParamsJson = new JSONObject();
    private int order;


    public Item(WItem wItem) {
        this.visible = wItem.visible();
        this.maxLength = wItem.maxLength();
        this.groupId = wItem.groupId();
        this.required = wItem.required();
        this.readOnly = wItem.readOnly();
        this.selectWidth = wItem.selectWidth();
        this.multiple = wItem.multiple();
        this.helpfulTip = wItem.helpfulTip();
        this.placeholder = wItem.placeholder();
        this.value = wItem.value();
        this.rules = wItem.rules();
        this.browser = new Browser(wItem.browser());
        // key is still null during construction, so a blank annotation layout leaves layout null
        // here. setKey later fills it in. Example: layout "" and key "name" give layout "name".
        if (StringUtils.isBlank(wItem.layout())) {
            this.layout = this.key;
        } else {
            this.layout = wItem.layout();
        }
        this.layoutParam = new Layout(wItem.layoutParam());
        // Each entry's string value is converted by TypeEnumTools according to its declared type;
        // a repeated key keeps the last value.
        for (WJsonClass wJsonClass:wItem.otherParamsJson()){
            this.otherParamsJson.put(wJsonClass.key(), TypeEnumTools.toType(wJsonClass.type(),wJsonClass.value()));
        }
    }

    /**
     * Returns this so that construction and keying chain in one expression; an explicit layout
     * from the annotation is kept.
     */
    protected Item setKey(String key) {
        this.key = key;
        if (StringUtils.isBlank(this.layout)) {
            this.layout = key;
        }
        return this;
    }

    /**
     * Null is ignored, so the Browser built from the annotation stays in place.
     */
    public void setBrowser(Browser browser){
        if(browser != null){
            this.browser = browser;
        }
    }

    public TypesBrowser getTypesBrowser() {
        return typesBrowser;
    }

    /**
     * Null is ignored, so an existing types browser is not cleared.
     */
    public void setTypesBrowser(TypesBrowser typesBrowser){
        if(typesBrowser != null){
            this.typesBrowser = typesBrowser;
        }
    }

    protected void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getKey() {
        return key;
    }

    public String getVisible() {
        return visible;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getRequired() {
        return required;
    }

    public String getReadOnly() {
        return readOnly;
    }

    public String getSelectWidth() {
        return selectWidth;
    }

    public String getMultiple() {
        return multiple;
    }

    public String getHelpfulTip() {
        return helpfulTip;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getValue() {
        return value;
    }

    public String getRules() {
        return rules;
    }

    public String getLayout() {
        return layout;
    }

    public Layout getLayoutParam() {
        return layoutParam;
    }

    public Browser getBrowser() {
        return browser;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Unlike the three flags below, this passes true as the second argument of getBoolean.
     */
    public boolean getVisible(ELParserUtils spelParser){
        return spelParser.getBoolean(this.visible,true);
    }

    public boolean getRequired(ELParserUtils spelParser){
        return spelParser.getBoolean(this.required);
    }

    public boolean getReadOnly(ELParserUtils spelParser){
        return spelParser.getBoolean(this.readOnly);
    }

    public boolean getMultiple(ELParserUtils spelParser){
        return spelParser.getBoolean(this.multiple);
    }

    public JSONObject getOtherParamsJson() {
        return otherParamsJson;
    }
}
