/*
 * Holds one row operation of a table (key, label, index, permission code and two string show
 * expressions) and turns it into a platform WeaTableOperate. Show decides whether Table offers the
 * operation at all, while rowShow is exposed for separate evaluation.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.table;

import com.zalmevel.common.component.table.operate.WeaTableOperate;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.table.WTableOperate;
import com.zalmevel.intcenter.common.packing.html.builders.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

public class TableOperate {

    private String key;

    private Label label;

    private int index;

    private String permissionSetCode;

    private String show;

    private String rowShow;

    /**
     * Defaults make both expressions true; key, label and permission code stay null, and index is
     * 0.
     */
    public TableOperate() {
        show = "true";
        rowShow = "true";
    }

    public TableOperate(WTableOperate wTableOperate) {
        key = wTableOperate.key();
        label = new Label(wTableOperate.text());
        index = wTableOperate.index();
        permissionSetCode = wTableOperate.permissionSetCode();
        show = wTableOperate.show();
        rowShow = wTableOperate.rowShow();
    }

    /**
     * Returns the key under a second name.
     */
    public String getId() {
        return key;
    }

    public Label getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }

    public String getPermissionSetCode() {
        return permissionSetCode;
    }

    public String getShow() {
        return show;
    }

    public String getRowShow() {
        return rowShow;
    }

    public boolean getShow(ELParserUtils elParser) {
        return elParser.getBoolean(show,true);
    }

    public boolean getRowShow(ELParserUtils elParser){
        return elParser.getBoolean(rowShow,true);
    }

    /**
     * Only the key, label text and index are carried over; the permission code and both show
     * expressions are not, and the label must be set first.
     */
    public WeaTableOperate toWeaTableOperate() {
        return new WeaTableOperate(key,label.getHtmlLabelName(),index);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLabel(Label label) {
        this.label = label;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPermissionSetCode(String permissionSetCode) {
        this.permissionSetCode = permissionSetCode;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public void setRowShow(String rowShow) {
        this.rowShow = rowShow;
    }
}
