/*
 * Describes one table column with a data key, a title label and string-valued flags, built either
 * with defaults or from a WTableColumn annotation, and converts it into a platform WeaTableColumn
 * against an ELParserUtils. The annotation constructor leaves the key unset, so a caller must
 * follow it with setKey; columns sort by their order number.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.table;

import com.zalmevel.common.component.table.column.WeaTableColumn;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.table.WTableColumn;
import com.zalmevel.intcenter.common.packing.html.builders.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import org.apache.commons.lang3.StringUtils;

public class TableColumn implements Comparable<TableColumn>{

    private String key;

    private Label title;

    private String width;

    private String hide;

    private String orderKey;

    private String fixed;

    private int order;

    private String mustShow;

    private String show;

    /**
     * Defaults are visible, not hidden, not fixed and not must-show; order is 0, and key, title,
     * width and orderKey stay null.
     */
    public TableColumn() {
        hide = "false";
        fixed = "false";
        mustShow = "false";
        show = "true";
    }

    public TableColumn(WTableColumn tableColumn) {
        this.title = new Label(tableColumn.title());
        this.width = tableColumn.width();
        this.hide = tableColumn.hide();
        this.orderKey = tableColumn.orderKey();
        this.fixed = tableColumn.fixed();
        this.order = tableColumn.order();
        this.mustShow = tableColumn.mustShow();
        this.show = tableColumn.show();
    }

    public TableColumn setKey(String key) {
        // Only a blank key is replaced, so the first non-blank key assigned wins and later calls
        // keep it while still returning this for chaining.
        if (StringUtils.isBlank(this.key)) {
            this.key = key;
        }
        return this;
    }

    public String getKey() {
        return key;
    }

    public WeaTableColumn toWeaTableColumn(ELParserUtils elParser){
        // A false show expression gives null, so callers must skip nulls; only the title, key,
        // hide and mustShow reach the platform column, while width, fixed, orderKey and order do
        // not.
        if (!elParser.getBoolean(show)) {
            return null;
        }

        WeaTableColumn column = new WeaTableColumn();
        column.setTitle(title.getHtmlLabelName());
        column.setDataIndex(key);
        column.setHide(elParser.getBoolean(hide));
        column.setMustShow(elParser.getBoolean(mustShow));
        return column;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public String getFixed() {
        return fixed;
    }

    public void setFixed(String fixed) {
        this.fixed = fixed;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getMustShow() {
        return mustShow;
    }

    public void setMustShow(String mustShow) {
        this.mustShow = mustShow;
    }

    @Override
    public int compareTo(TableColumn o) {
        // Sorts ascending by order: a column with order 1 comes before one with order 3, and equal
        // orders compare as 0.
        return this.order - o.order;
    }

    public Label getTitle() {
        return title;
    }

    public void setTitle(Label title) {
        this.title = title;
    }

    public String getShow() {
        return show;
    }

    public boolean getShow(ELParserUtils elParser) {
        // Unlike toWeaTableColumn, this passes true as a second argument to the parser.
        return elParser.getBoolean(show,true);
    }

    public void setShow(String show) {
        this.show = show;
    }
}
