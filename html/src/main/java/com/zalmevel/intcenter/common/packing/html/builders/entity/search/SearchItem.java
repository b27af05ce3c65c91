/*
 * Describes one search condition field on top of the shared Item settings, adding the item type,
 * flag expressions and custom parameters. The flags are kept as strings so they can hold
 * expressions that ELParserUtils evaluates only at conversion time. toWeaSearchConditionItem
 * copies inherited and own settings into a WeaSearchConditionItem, evaluating each expression with
 * the same parser and turning the custom Param list into JSON through ICPTools.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.search;

import com.zalmevel.common.component.search.item.WeaSearchConditionItem;
import com.zalmevel.common.component.search.item.WeaSearchConditionItemType;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WParam;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.search.WSearchItem;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Param;
import com.zalmevel.intcenter.common.packing.html.builders.entity.item.Item;
import com.zalmevel.intcenter.common.packing.html.tools.ICPTools;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 描述：
 * 条件项配置 [查询条件中的一项条件]
 * </p>
 */
public class SearchItem extends Item {
    // 条件类型
    private WeaSearchConditionItemType type;
    // 左侧条件
    private String condition;
    // 自定义配置名称
    private String customParameterName;
    // 自定义参数
    private List<Param> customParameters;
    // 是否为变量字段
    private String isVariableFields;
    // 是否为主字段
    private String isMain;
    // 是否为第三字段
    private String isThirdColumn;


    /**
     * Defaults to an INPUT item with every flag set to the string "false"; customParameterName and
     * customParameters stay null.
     */
    public SearchItem() {
        this.type = WeaSearchConditionItemType.INPUT;
        this.condition = "false";
        this.isVariableFields = "false";
        this.isMain = "false";
        this.isThirdColumn = "false";
    }

    public SearchItem(WSearchItem wSearchItem) {
        super(wSearchItem.item());
        this.type = wSearchItem.type();
        this.condition = wSearchItem.condition();
        this.customParameterName = wSearchItem.customParameterName();
        // Builds a fresh list with one Param per WParam in annotation order, so the list can be
        // modified after construction.
        this.customParameters = new ArrayList<>();
        for (WParam wParam : wSearchItem.customParameters()) {
            this.customParameters.add(new Param(wParam));
        }
        this.isVariableFields = wSearchItem.isVariableFields();
        this.isMain = wSearchItem.isMain();
        this.isThirdColumn = wSearchItem.isThirdColumn();
    }

    /**
     * Overrides the inherited setter with a SearchItem return type so chained calls keep access to
     * the search-specific setters.
     */
    @Override
    public SearchItem setKey(String key) {
        super.setKey(key);
        return this;
    }

    /**
     * 类型转化
     *
     * @param elParser el表达式解析器
     * @return WeaSearchConditionItem
     */
    public WeaSearchConditionItem toWeaSearchConditionItem(ELParserUtils elParser) {
        // A false show expression drops the item entirely by returning null, so callers must skip
        // null results; visible, required and readOnly are only evaluated for items that pass this
        // check.
        if (!super.getShow(elParser)) {
            return null;
        }
        WeaSearchConditionItem searchConditionItem = new WeaSearchConditionItem();
        searchConditionItem.setItemType(this.type);
        searchConditionItem.setVisible(super.getVisible(elParser));
        searchConditionItem.setRequired(super.getRequired(elParser));
        searchConditionItem.setReadOnly(super.getReadOnly(elParser));
        searchConditionItem.setCondition(this.getCondition(elParser));
        searchConditionItem.setSelectWidth(super.getSelectWidth());
        searchConditionItem.setMultiple(super.getMultiple(elParser));
        // Throws NullPointerException if the inherited helpful tip label is null.
        searchConditionItem.setHelpfulTip(super.getHelpfulTip().getHtmlLabelName());
        searchConditionItem.setPlaceholder(super.getPlaceholder());
        searchConditionItem.setCustomParameterName(this.customParameterName);
        searchConditionItem.setValue(super.getValue());
        // Passes the same parser along with the Param list to produce the JSON form; after the
        // no-argument constructor the list is null unless setCustomParameters was called.
        searchConditionItem.setCustomParameters(ICPTools.paramListToJSON(elParser, this.customParameters));
        searchConditionItem.setOtherParams(super.getOtherParamsJson(elParser));
        searchConditionItem.setIsVariableFields(this.getIsVariableFields(elParser));
        searchConditionItem.setIsmain(this.getIsMain(elParser));
        searchConditionItem.setIsThirdColumn(this.getIsThirdColumn(elParser));
        return searchConditionItem;
    }

    /**
     * Unlike the String getter below, which returns the raw expression text, this evaluates it
     * with the one-argument getBoolean, the same form used for the other three flags.
     */
    public boolean getCondition(ELParserUtils elParser) {
        return elParser.getBoolean(this.condition);
    }

    public boolean getIsVariableFields(ELParserUtils elParser) {
        return elParser.getBoolean(this.isVariableFields);
    }

    public boolean getIsMain(ELParserUtils elParser) {
        return elParser.getBoolean(this.isMain);
    }

    public boolean getIsThirdColumn(ELParserUtils elParser) {
        return elParser.getBoolean(this.isThirdColumn);
    }

    public WeaSearchConditionItemType getType() {
        return this.type;
    }

    public void setType(WeaSearchConditionItemType type) {
        this.type = type;
    }

    /**
     * Returns the unevaluated expression, e.g. the literal "false" set by the no-argument
     * constructor.
     */
    public String getCondition() {
        return this.condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getCustomParameterName() {
        return this.customParameterName;
    }

    public void setCustomParameterName(String customParameterName) {
        this.customParameterName = customParameterName;
    }

    public List<Param> getCustomParameters() {
        return this.customParameters;
    }

    public void setCustomParameters(List<Param> customParameters) {
        this.customParameters = customParameters;
    }

    /**
     * Raw expression; the boolean overload above is what conversion uses.
     */
    public String getIsVariableFields() {
        return this.isVariableFields;
    }

    public void setIsVariableFields(String isVariableFields) {
        this.isVariableFields = isVariableFields;
    }

    public String getIsMain() {
        return this.isMain;
    }

    public void setIsMain(String isMain) {
        this.isMain = isMain;
    }

    public String getIsThirdColumn() {
        return this.isThirdColumn;
    }

    public void setIsThirdColumn(String isThirdColumn) {
        this.isThirdColumn = isThirdColumn;
    }
}
