/*
 * Describes one search layout row: its title, the keys of the condition items it renders, and
 * display flags for quick search, hiding, deletion and condition editing. The flag fields are
 * strings holding expressions, evaluated by ELParserUtils only when toWeaSearchConditionLayout
 * builds the platform's WeaSearchConditionLayout. An instance comes either from the no-argument
 * constructor with defaults or from a WSearchLayout annotation, whose labels, help tip props and
 * item keys are copied into this object's own Label, Param and list instances. The show expression
 * gates conversion but is not itself copied into the result.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.search;

import com.zalmevel.common.component.search.layout.WeaSearchConditionLayout;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WParam;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.search.WSearchLayout;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Param;
import com.zalmevel.intcenter.common.packing.html.builders.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.html.tools.ICPTools;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p> 描述：
 * 搜索布局 - 实体类
 * <br>
 * </p>
 */
public class SearchLayout {
    // 唯一ID
    private String id;
    // 标题
    private Label label;
    // 标题所占栅格
    private int labelSpan;
    // 排序
    private int order;
    // 是否快速搜索
    private String needQuickSearch;
    // 是否隐藏
    private String hide;
    // 是否可以删除
    private String delete;
    // 是否可以修改左侧条件选项
    private String custom;
    // 是否禁用左侧下拉框
    private String disableCustomConditions;
    // 默认选中状态
    private String selected;
    // 帮助提示标题
    private Label helpTip;
    // 提示其他配置
    private List<Param> helpTipProps;
    // 条目 本布局下渲染的条目键
    private List<String> items;
    // 样式类名
    private String className;
    // 列类名
    private String colClassName;
    // 联动信息
    private String cascadeRules;
    // 自定义条件名称
    private String customParameterName;
    // 是否显示此项
    private String show;


    /**
     * Defaults give a label span of 6 and order 0, every flag the string "false" and show the
     * string "true", so a layout is displayed unless configured otherwise; label, helpTip and
     * items stay null and must be set before conversion, since it dereferences them.
     */
    public SearchLayout() {
        this.labelSpan = 6;
        this.order = 0;
        this.needQuickSearch = "false";
        this.hide = "false";
        this.delete = "false";
        this.custom = "false";
        this.disableCustomConditions = "false";
        this.selected = "false";
        this.show = "true";
    }

    public SearchLayout(WSearchLayout wSearchLayout) {
        this.id = wSearchLayout.id();
        // Wraps the annotation's label in a Label; helpTip below is wrapped the same way, so
        // neither is null on this path.
        this.label = new Label(wSearchLayout.label());
        this.labelSpan = wSearchLayout.labelSpan();
        this.order = wSearchLayout.order();
        this.needQuickSearch = wSearchLayout.needQuickSearch();
        this.hide = wSearchLayout.hide();
        this.delete = wSearchLayout.delete();
        this.custom = wSearchLayout.custom();
        this.disableCustomConditions = wSearchLayout.disableCustomConditions();
        this.selected = wSearchLayout.selected();
        this.helpTip = new Label(wSearchLayout.helpTip());
        this.helpTipProps = new ArrayList<>();
        for (WParam wParam : wSearchLayout.helpTipProps()) {
            this.helpTipProps.add(new Param(wParam));
        }
        // Copies the keys into an ArrayList because Arrays.asList alone is fixed-size, so adding
        // or removing keys later would throw UnsupportedOperationException.
        this.items = new ArrayList<>();
        this.items.addAll(Arrays.asList(wSearchLayout.items()));
        this.className = wSearchLayout.className();
        this.colClassName = wSearchLayout.colClassName();
        this.cascadeRules = wSearchLayout.cascadeRules();
        this.customParameterName = wSearchLayout.customParameterName();
        this.show = wSearchLayout.show();
    }

    /**
     * 类型转化
     *
     * @param elParser el表达式解析器
     * @return WeaSearchConditionLayout
     */
    public WeaSearchConditionLayout toWeaSearchConditionLayout(ELParserUtils elParser) {
        // A false show expression yields null instead of a layout, and callers must skip it;
        // nothing else is evaluated in that case.
        if (!this.getShow(elParser)) {
            return null;
        }
        // The id, resolved label text and item keys go through the constructor; toArray with an
        // empty String array returns an array sized to the list, e.g. keys [a, b] give a
        // two-element array.
        WeaSearchConditionLayout conditionLayout = new WeaSearchConditionLayout(
                this.id,
                this.label.getHtmlLabelName(),
                items.toArray(new String[0])
        );
        // labelSpan and order are passed as stored, with no range check; the no-argument default
        // gives a span of 6.
        conditionLayout.setLabelSpan(this.labelSpan);
        conditionLayout.setOrder(this.order);
        // Each flag uses the one-argument getBoolean, unlike show, which passes true as a second
        // argument.
        conditionLayout.setNeedQuickSearch(elParser.getBoolean(this.needQuickSearch));
        conditionLayout.setHide(elParser.getBoolean(this.hide));
        conditionLayout.setDelete(elParser.getBoolean(this.delete));
        conditionLayout.setCustom(elParser.getBoolean(this.custom));
        conditionLayout.setDisableCustomConditions(elParser.getBoolean(this.disableCustomConditions));
        conditionLayout.setSelected(elParser.getBoolean(this.selected));
        conditionLayout.setHelpTip(this.helpTip.getHtmlLabelName());
        // The help tip props become JSON through ICPTools with the same parser as the flags.
        conditionLayout.setHelpTipProps(ICPTools.paramListToJSON(elParser, this.helpTipProps));
        // className, colClassName, cascadeRules and customParameterName are copied as raw strings,
        // without expression evaluation.
        conditionLayout.setClassName(this.className);
        conditionLayout.setColClassName(this.colClassName);
        conditionLayout.setCascadeRules(this.cascadeRules);
        conditionLayout.setCustomParameterName(this.customParameterName);
        return conditionLayout;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Label getLabel() {
        return label;
    }

    public void setLabel(Label label) {
        this.label = label;
    }

    public int getLabelSpan() {
        return labelSpan;
    }

    public void setLabelSpan(int labelSpan) {
        this.labelSpan = labelSpan;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getNeedQuickSearch() {
        return needQuickSearch;
    }

    public void setNeedQuickSearch(String needQuickSearch) {
        this.needQuickSearch = needQuickSearch;
    }

    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public String getDelete() {
        return delete;
    }

    public void setDelete(String delete) {
        this.delete = delete;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getDisableCustomConditions() {
        return disableCustomConditions;
    }

    public void setDisableCustomConditions(String disableCustomConditions) {
        this.disableCustomConditions = disableCustomConditions;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public Label getHelpTip() {
        return helpTip;
    }

    public void setHelpTip(Label helpTip) {
        this.helpTip = helpTip;
    }

    public List<Param> getHelpTipProps() {
        return helpTipProps;
    }

    public void setHelpTipProps(List<Param> helpTipProps) {
        this.helpTipProps = helpTipProps;
    }

    public List<String> getItems() {
        return items;
    }

    /**
     * Stores the given list itself; conversion later reads whatever keys it holds at that time.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getColClassName() {
        return colClassName;
    }

    public void setColClassName(String colClassName) {
        this.colClassName = colClassName;
    }

    public String getCascadeRules() {
        return cascadeRules;
    }

    public void setCascadeRules(String cascadeRules) {
        this.cascadeRules = cascadeRules;
    }

    public String getCustomParameterName() {
        return customParameterName;
    }

    public void setCustomParameterName(String customParameterName) {
        this.customParameterName = customParameterName;
    }

    public String getShow() {
        return show;
    }

    public boolean getShow(ELParserUtils elParser) {
        // Evaluates show with true as the second argument of getBoolean, while the String getter
        // above returns the raw expression.
        return elParser.getBoolean(this.show, true);
    }

    public void setShow(String show) {
        this.show = show;
    }
}
