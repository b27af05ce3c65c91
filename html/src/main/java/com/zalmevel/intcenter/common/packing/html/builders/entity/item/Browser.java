/*
 * Describes a browser input whose settings are kept as strings, with flags stored as expressions
 * rather than booleans, and turns them into a WeaBrowserBean. Values come from a WBrowser
 * annotation, including its nested label and WParam list, or from setters. toWeaBrowserBean
 * evaluates every flag through the given ELParserUtils at conversion time, so the same Browser can
 * give different beans for different parsers. The boolean-returning getters with an ELParserUtils
 * argument evaluate the same way, on each call, with no caching. TypesOption wraps one Browser per
 * option, and TypesBrowser converts it the same way.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.item;

import com.zalmevel.common.component.browser.entity.WeaBrowserBean;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WParam;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WBrowser;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Param;
import com.zalmevel.intcenter.common.packing.html.builders.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.html.tools.ICPTools;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Browser {

    private String module;
    private String type;
    private String multiple;
    private List<Object> defaultValue;
    private Label defaultTab;
    private String isMultipleCheckbox;
    private String maxLength;
    private String panelHeight;
    private String defaultOpen;
    private String dataKey;
    private String groupKey;
    private String isMultipleType;
    private List<Param> commonParams;

    /**
     * Boolean flags default to "false"; module, type, defaultTab and commonParams stay null
     * here, so toWeaBrowserBean needs defaultTab and the other fields set first.
     */
    public Browser() {
        this.multiple = "false";
        this.isMultipleCheckbox = "false";
        this.defaultOpen = "false";
        this.isMultipleType = "false";
    }

    /**
     * Builds fresh lists from the annotation arrays rather than keeping the arrays themselves, so
     * later changes to defaultValue or commonParams through the getters do not touch the
     * annotation.
     */
    public Browser(WBrowser wBrowser) {
        this.module = wBrowser.module();
        this.type = wBrowser.type();
        this.multiple = wBrowser.multiple();
        this.defaultValue = new ArrayList<>();
        // An empty annotation array leaves an empty list here, which toWeaBrowserBean then skips
        // in the same way as null.
        Collections.addAll(this.defaultValue, wBrowser.defaultValue());
        this.defaultTab = new Label(wBrowser.defaultTab());
        this.isMultipleCheckbox = wBrowser.isMultipleCheckbox();
        this.maxLength = wBrowser.maxLength();
        this.panelHeight = wBrowser.panelHeight();
        this.defaultOpen = wBrowser.defaultOpen();
        this.dataKey = wBrowser.dataKey();
        this.groupKey = wBrowser.groupKey();
        this.isMultipleType = wBrowser.isMultipleType();
        this.commonParams = new ArrayList<>();
        for (WParam wParam : wBrowser.commonParams()) {
            this.commonParams.add(new Param(wParam));
        }
    }

    /**
     * Module and type are copied as they are, and the four flag strings become booleans through
     * elParser. Optional values are set only when present, so the bean keeps its own values for
     * them otherwise. defaultTab must be non-null, because its label is read without a check.
     */
    public WeaBrowserBean toWeaBrowserBean(ELParserUtils elParser) {
        WeaBrowserBean bean = new WeaBrowserBean();
        bean.setModule(this.module);
        bean.setType(this.type);
        bean.setMultiple(elParser.getBoolean(this.multiple));
        // The check covers both a default-constructed Browser, where the list is null, and an
        // empty annotation array. For example, a list holding "1" and "2" is passed on, while an
        // empty list is not.
        if (this.defaultValue != null && this.defaultValue.size() > 0) {
            bean.setDefaultValue(this.defaultValue);
        }
        bean.setDefaultTab(this.defaultTab.getHtmlLabelName());
        bean.setMultCheckbox(elParser.getBoolean(this.isMultipleCheckbox));
        // isNotBlank also skips strings made only of whitespace. For example, a maxLength of "  "
        // is not passed on, while "20" is. The same rule holds for panelHeight, dataKey and
        // groupKey below.
        if (StringUtils.isNotBlank(this.maxLength)) {
            bean.setMaxLength(this.maxLength);
        }
        if (StringUtils.isNotBlank(this.panelHeight)) {
            bean.setPanelHeight(this.panelHeight);
        }
        bean.setDefaultOpen(elParser.getBoolean(this.defaultOpen));
        if (StringUtils.isNotBlank(this.dataKey)) {
            bean.setDataKey(this.dataKey);
        }
        if (StringUtils.isNotBlank(this.groupKey)) {
            bean.setGroupKey(this.groupKey);
        }
        bean.setMultType(elParser.getBoolean(this.isMultipleType));
        // Unlike the optional strings, commonParams is passed on without a null or empty check.
        // Whatever paramListToJSON returns for the list is set on the bean.
        bean.setCommonParams(ICPTools.paramListToJSON(elParser, this.commonParams));
        return bean;
    }

    public String getModule() {
        return module;
    }


    public void setModule(String module) {
        this.module = module;
    }


    public String getType() {
        return type;
    }


    public void setType(String type) {
        this.type = type;
    }


    /**
     * Evaluates the stored multiple expression on each call, so the result follows the parser
     * given, not a value fixed when the Browser was built.
     */
    public boolean getMultiple(ELParserUtils elParser) {
        return elParser.getBoolean(multiple);
    }

    /**
     * @return the multiple
     */
    public String getMultiple() {
        return multiple;
    }

    /**
     * @param multiple the multiple to set
     */
    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    /**
     * @return the defaultValue
     */
    public List<Object> getDefaultValue() {
        return defaultValue;
    }

    /**
     * @param defaultValue the defaultValue to set
     */
    public void setDefaultValue(List<Object> defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * @return the defaultTab
     */
    public Label getDefaultTab() {
        return defaultTab;
    }

    /**
     * @param defaultTab the defaultTab to set
     */
    public void setDefaultTab(Label defaultTab) {
        this.defaultTab = defaultTab;
    }

    /**
     * @return the isMultipleCheckbox
     */
    public String getIsMultipleCheckbox() {
        return isMultipleCheckbox;
    }

    /**
     * @return the isMultipleCheckbox
     */
    public boolean getIsMultipleCheckbox(ELParserUtils elParser) {
        return elParser.getBoolean(isMultipleCheckbox);
    }

    /**
     * @param isMultipleCheckbox the isMultipleCheckbox to set
     */
    public void setIsMultipleCheckbox(String isMultipleCheckbox) {
        this.isMultipleCheckbox = isMultipleCheckbox;
    }

    /**
     * @return the maxLength
     */
    public String getMaxLength() {
        return maxLength;
    }

    /**
     * @param maxLength the maxLength to set
     */
    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * @return the panelHeight
     */
    public String getPanelHeight() {
        return panelHeight;
    }

    /**
     * @param panelHeight the panelHeight to set
     */
    public void setPanelHeight(String panelHeight) {
        this.panelHeight = panelHeight;
    }

    /**
     * @return the defaultOpen
     */
    public String getDefaultOpen() {
        return defaultOpen;
    }

    /**
     * @return the defaultOpen
     */
    public boolean getDefaultOpen(ELParserUtils elParser) {
        return elParser.getBoolean(defaultOpen);
    }

    /**
     * @param defaultOpen the defaultOpen to set
     */
    public void setDefaultOpen(String defaultOpen) {
        this.defaultOpen = defaultOpen;
    }

    /**
     * @return the dataKey
     */
    public String getDataKey() {
        return dataKey;
    }

    /**
     * @param dataKey the dataKey to set
     */
    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    /**
     * @return the groupKey
     */
    public String getGroupKey() {
        return groupKey;
    }

    /**
     * @param groupKey the groupKey to set
     */
    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    /**
     * @return the isMultipleType
     */
    public String getIsMultipleType() {
        return isMultipleType;
    }

    /**
     * @return the isMultipleType
     */
    public boolean getIsMultipleType(ELParserUtils elParser) {
        return elParser.getBoolean(isMultipleType);
    }

    /**
     * @param isMultipleType the isMultipleType to set
     */
    public void setIsMultipleType(String isMultipleType) {
        this.isMultipleType = isMultipleType;
    }

    /**
     * @return the commonParams
     */
    public List<Param> getCommonParams() {
        return commonParams;
    }

    /**
     * @param commonParams the commonParams to set
     */
    public void setCommonParams(List<Param> commonParams) {
        this.commonParams = commonParams;
    }
}
