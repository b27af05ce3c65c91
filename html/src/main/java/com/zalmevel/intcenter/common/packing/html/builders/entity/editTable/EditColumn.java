/*
 * Builds and holds one column of an editable table, filled either by hand through its constructors
 * or from a WEditColumn annotation, and converts itself into an ICPEditColumn. Title and help tip
 * are Labels, while showRequired and showCheckAll are Strings turned into booleans by an
 * ELParserUtils at conversion time. toICPEditColumn is the exit point; showItems and cells are not
 * set on its result.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.editTable;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditCell;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditColumn;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditShowItem;
import com.zalmevel.intcenter.common.packing.html.builders.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.html.entity.editTable.ICPEditColumn;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 单列
 *
 */
public class EditColumn {
    /**
     * 字段,用于判断展示,事件出发条件,联动刷新,联动校验等场景下的筛选条件,该属性始终有值,没有不填
     */
    private List<String> comKey;
    /**
     * 字段展示条件数组,通过此属性判断,是否更新展示或是否执行业务逻辑,有此属性优先使用,没有则使用dataIndex
     */
    private List<EditShowItem> showItems;
    /**
     * 单元格
     */
    private List<EditCell> cells;
    /**
     * 列标题
     */
    private Label title;
    /**
     * 列数据标识
     */
    private String dataIndex;
    /**
     * 是否必填
     */
    private String showRequired;
    /**
     * 列宽度
     */
    private String width;

    /**
     * 列标提示
     */
    private Label helpTip;

    /**
     * 列头是否展示全选按钮
     */
    private String showCheckAll;

    /**
     * Lists start empty and both flags "false"; title, dataIndex, width and helpTip stay null,
     * which toICPEditColumn tolerates for title and helpTip.
     */
    public EditColumn() {
        this.comKey = new ArrayList<>();
        this.showItems = new ArrayList<>();
        this.cells = new ArrayList<>();
        this.showRequired = "false";
        this.showCheckAll = "false";
    }

    /**
     * Stores the given comKey list itself, so later addComKey calls append to the caller's list; a
     * null list is replaced on the first addComKey.
     */
    public EditColumn(Label title, String dataIndex, List<String> comKey, String width) {
        this.title = title;
        this.dataIndex = dataIndex;
        this.comKey = comKey;
        this.width = width;
        this.showItems = new ArrayList<>();
        this.cells = new ArrayList<>();
        this.showRequired = "false";
        this.showCheckAll = "false";
    }

    /**
     * comKey starts as a fresh list holding only dataIndex, so new EditColumn(title, "name",
     * "120") yields comKey ["name"].
     */
    public EditColumn(Label title, String dataIndex, String width) {
        this(title, dataIndex, new ArrayList<>(), width);
        this.addComKey(dataIndex);
    }

    public EditColumn(WEditColumn columnAnnotation) {
        // comKey copies the annotation array into a list that addComKey can extend.
        this.comKey = new ArrayList<>(Arrays.asList(columnAnnotation.comKey()));
        this.showItems = new ArrayList<>();
        // Each nested WEditShowItem and WEditCell becomes its own entity, in annotation order.
        for (WEditShowItem showItem : columnAnnotation.showItems()) {
            this.showItems.add(new EditShowItem(showItem));
        }
        this.cells = new ArrayList<>();
        for (WEditCell cell : columnAnnotation.cells()) {
            this.cells.add(new EditCell(cell));
        }
        this.dataIndex = columnAnnotation.dataIndex();
        this.title = new Label(columnAnnotation.title());
        this.showRequired = columnAnnotation.showRequired();
        this.width = columnAnnotation.width();
        // Here title and helpTip are always non-null, unlike with the no-arg constructor.
        this.helpTip = new Label(columnAnnotation.helpTip());
        this.showCheckAll = columnAnnotation.showCheckAll();
    }

    public ICPEditColumn toICPEditColumn(ELParserUtils elParser) {
        ICPEditColumn columnEntity = new ICPEditColumn();
        // Only title and helpTip are null-checked; dataIndex and width are copied even when null.
        if (this.title != null) {
            columnEntity.setTitle(this.title.getHtmlLabelName());
        }
        columnEntity.setDataIndex(this.dataIndex);
        // The flags are evaluated at this point, so the result holds plain booleans while this
        // object keeps the String form.
        columnEntity.setShowRequired(this.getShowRequired(elParser));
        columnEntity.setShowCheckAll(this.getShowCheckAll(elParser));
        columnEntity.setWidth(this.width);
        if (this.helpTip != null) {
            columnEntity.setHelpTip(this.helpTip.getHtmlLabelName());
        }
        // The comKey list is handed over as is, including any duplicates added earlier.
        columnEntity.setComKey(this.comKey);
        return columnEntity;
    }

    public List<String> getComKey() {
        return comKey;
    }

    public void setComKey(List<String> comKey) {
        this.comKey = comKey;
    }

    /**
     * Creates the list if a setter or constructor left it null, then appends without checking for
     * duplicates, so adding "a" twice gives ["a", "a"].
     */
    public void addComKey(String comKey) {
        if (this.comKey == null) {
            this.comKey = new ArrayList<>();
        }
        this.comKey.add(comKey);
    }

    public List<EditShowItem> getShowItems() {
        return showItems;
    }

    public void setShowItems(List<EditShowItem> showItems) {
        this.showItems = showItems;
    }

    public List<EditCell> getCells() {
        return cells;
    }

    public void setCells(List<EditCell> cells) {
        this.cells = cells;
    }

    public Label getTitle() {
        return title;
    }

    public void setTitle(Label title) {
        this.title = title;
    }

    public String getDataIndex() {
        return dataIndex;
    }

    public void setDataIndex(String dataIndex) {
        this.dataIndex = dataIndex;
    }

    public String getShowRequired() {
        return showRequired;
    }

    /**
     * This boolean overload passes showRequired to elParser.getBoolean; the String getter of the
     * same name returns the raw text.
     */
    public boolean getShowRequired(ELParserUtils elParser) {
        return elParser.getBoolean(this.showRequired);
    }

    public void setShowRequired(String showRequired) {
        this.showRequired = showRequired;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public Label getHelpTip() {
        return helpTip;
    }

    public void setHelpTip(Label helpTip) {
        this.helpTip = helpTip;
    }

    public String getShowCheckAll() {
        return showCheckAll;
    }

    /**
     * Works the same way for showCheckAll, which the hand-written constructors set to "false".
     */
    public boolean getShowCheckAll(ELParserUtils elParser) {
        return elParser.getBoolean(this.showCheckAll);
    }

    public void setShowCheckAll(String showCheckAll) {
        this.showCheckAll = showCheckAll;
    }
}
