/*
 * Links a cascade value to the key of an item, guarded by a show expression. For each column item
 * whose getShow is true, EditTable adds a cascade rule from the column's data index and this value
 * to itemKey.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.editTable;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditShowItem;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Data;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

public class EditShowItem {

    private String itemKey;

    private Data cascadeValue;

    private String show;

    /**
     * cascadeValue stays null here, but EditTable calls getValue on it for every shown item, so it
     * must be set before the table is built.
     */
    public EditShowItem() {
        this.show = "true";
    }

    public EditShowItem(WEditShowItem wEditShowItem) {
        this.itemKey = wEditShowItem.itemKey();
        this.cascadeValue = new Data(wEditShowItem.cascadeValue());
        this.show = wEditShowItem.show();
    }

    public EditShowItem(String itemKey, Data cascadeValue) {
        this.itemKey = itemKey;
        this.cascadeValue = cascadeValue;
        this.show = "true";
    }

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public Data getCascadeValue() {
        return cascadeValue;
    }

    public void setCascadeValue(Data cascadeValue) {
        this.cascadeValue = cascadeValue;
    }

    public String getShow() {
        return show;
    }

    public boolean getShow(ELParserUtils elParser) {
        return elParser.getBoolean(show, true);
    }

    public void setShow(String show) {
        this.show = show;
    }
}
