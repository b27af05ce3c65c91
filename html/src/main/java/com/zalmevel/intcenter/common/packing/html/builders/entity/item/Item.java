/*
 * Models one form input as strings and expressions, together with a help-tip label and extra
 * params, for later conversion elsewhere. The WItem constructor fills everything except key and
 * order, which are set afterwards through setKey and setOrder. Flag getters come in two forms: raw
 * strings, and booleans evaluated through an ELParserUtils. visible and show are evaluated with an
 * extra true argument, while required, readOnly and multiple are not. Other params become JSON
 * through ICPTools.paramListToJSON.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.item;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WParam;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WItem;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Param;
import com.zalmevel.intcenter.common.packing.html.builders.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.html.tools.ICPTools;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.util.ArrayList;
import java.util.List;

public class Item {

    /**
     * 输入项唯一标识
     */
    private String key;
    /**
     * 显示隐藏
     */
    private String visible;
    /**
     * 可输入长度
     */
    private int maxLength;
    /**
     * 必填
     */
    private String required;
    /**
     * 只读
     */
    private String readOnly;
    /**
     * 下拉宽度
     */
    private String selectWidth;
    /**
     * 多选
     */
    private String multiple;
    /**
     * 小灯泡提示
     */
    private Label helpfulTip;
    /**
     * 无值时显示
     */
    private String placeholder;
    /**
     * 设置默认值
     */
    private String value;
    /**
     * 其它参数
     */
    private List<Param> otherParams;
    /**
     * 同一个界面中不同输入项的顺序
     */
    private int order;
    /**
     * 是否显示输入项
     * 默认显示：true
     */
    private String show;

    /**
     * Starts with a maximum length of 50, visible and shown as "true", and every other flag as
     * "false". helpfulTip, otherParams, selectWidth, placeholder and value stay null, and order
     * stays 0.
     */
    public Item() {
        this.visible = "true";
        this.maxLength = 50;
        this.required = "false";
        this.readOnly = "false";
        this.multiple = "false";
        this.show = "true";
    }

    /**
     * Leaves key null and order at 0. Callers have to set them, with setKey being reachable only
     * from this package or from subclasses.
     */
    public Item(WItem item) {
        this.visible = item.visible();
        this.maxLength = item.maxLength();
        this.required = item.required();
        this.readOnly = item.readOnly();
        this.selectWidth = item.selectWidth();
        this.multiple = item.multiple();
        this.helpfulTip = new Label(item.helpfulTip());
        this.placeholder = item.placeholder();
        this.value = item.value();
        this.otherParams = new ArrayList<>();
        for (WParam param : item.otherParams()) {
            this.otherParams.add(new Param(param));
        }
        this.show = item.show();
    }

    /**
     * Returns this so that key can be set in a chain right after construction, for example new
     * Item(w).setKey("name").
     */
    protected Item setKey(String key) {
        this.key = key;
        return this;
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

    public Label getHelpfulTip() {
        return helpfulTip;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getValue() {
        return value;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Passes true as a second argument to getBoolean. The one-argument form is used for required,
     * readOnly and multiple, so these two flags may be evaluated differently from them.
     */
    public boolean getVisible(ELParserUtils elParser) {
        return elParser.getBoolean(this.visible, true);
    }

    public boolean getRequired(ELParserUtils elParser) {
        return elParser.getBoolean(this.required);
    }

    public boolean getReadOnly(ELParserUtils elParser) {
        return elParser.getBoolean(this.readOnly);
    }

    public boolean getMultiple(ELParserUtils elParser) {
        return elParser.getBoolean(this.multiple);
    }

    /**
     * Passes the list as it is, which is null for a default-constructed Item until setOtherParams
     * is called.
     */
    public JSONObject getOtherParamsJson(ELParserUtils elParser) {
        return ICPTools.paramListToJSON(elParser, otherParams);
    }

    public String getShow() {
        return show;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public void setReadOnly(String readOnly) {
        this.readOnly = readOnly;
    }

    public void setSelectWidth(String selectWidth) {
        this.selectWidth = selectWidth;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public void setHelpfulTip(Label helpfulTip) {
        this.helpfulTip = helpfulTip;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<Param> getOtherParams() {
        return otherParams;
    }

    public void setOtherParams(List<Param> otherParams) {
        this.otherParams = otherParams;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public boolean getShow(ELParserUtils elParser) {
        return elParser.getBoolean(this.show, true);
    }
}
