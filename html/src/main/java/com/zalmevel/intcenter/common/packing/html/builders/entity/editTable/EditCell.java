/*
 * Holds one editable-table cell: the item key it shows and a show flag, kept as a String and
 * turned into a boolean through the caller's ELParserUtils.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.editTable;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditCell;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

/**
 * 单元格
 *
 */
public class EditCell {
    /**
     * 展示字段comkey
     */
    private String itemKey;

    /**
     * 是否显示
     */
    private String show;

    /**
     * The no-arg form leaves itemKey null and sets show to "true".
     */
    public EditCell() {
        this.show = "true";
    }

    public EditCell(WEditCell cellAnnotation) {
        this.itemKey = cellAnnotation.itemKey();
        this.show = cellAnnotation.show();

    }

    public EditCell(String itemKey, String show) {
        this.itemKey = itemKey;
        this.show = show;
    }

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public String getShow() {
        return show;
    }

    /**
     * This boolean overload of getShow passes the stored show text to elParser.getBoolean with no
     * default argument; the String getter returns the raw text.
     */
    public boolean getShow(ELParserUtils elParser) {
        return elParser.getBoolean(this.show);
    }

    public void setShow(String show) {
        this.show = show;
    }
}
