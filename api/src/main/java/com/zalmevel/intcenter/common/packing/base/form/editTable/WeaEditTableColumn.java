/*
 * Holds one edit-table column built from a WEditTableColumn annotation, together with the control
 * keys that callers add to it afterwards. Title and help tip stay as Label objects and go through
 * getHtmlLabelName on every getter call, while the other attributes are copied once in the
 * constructor.
 */
package com.zalmevel.intcenter.common.packing.base.form.editTable;

import com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable.WEditTableColumn;
import com.zalmevel.intcenter.common.packing.base.api.entity.i18n.Label;

import java.util.ArrayList;
import java.util.List;

/**
 * 可编辑表格列：标题、数据字段与列中显示的控件key
 */
public class WeaEditTableColumn {

    private Label title;
    private Label helpTip;
    private String dataIndex;
    private boolean showRequired;
    private boolean showCheckAll;
    private String checkAllProps;
    private String width;
    /**
     * 列中显示的控件key，按加入顺序
     */
    private final List<String> comKey = new ArrayList<>();

    public WeaEditTableColumn(WEditTableColumn column) {
        this.title = new Label(column.title());
        this.helpTip = new Label(column.helpTip());
        this.dataIndex = column.dataIndex();
        this.showRequired = column.showRequired();
        this.showCheckAll = column.showCheckAll();
        // Only the enum's value string is kept, not the enum constant itself.
        this.checkAllProps = column.checkAllProps().getValue();
        this.width = column.width();
    }

    /**
     * Keys keep the order of the calls and nothing checks for duplicates, so adding the same key
     * twice lists it twice.
     */
    public void addComKey(String key) {
        this.comKey.add(key);
    }

    public String getTitle() {
        return title.getHtmlLabelName();
    }

    public String getHelpTip() {
        return helpTip.getHtmlLabelName();
    }

    public String getDataIndex() {
        return dataIndex;
    }

    public boolean isShowRequired() {
        return showRequired;
    }

    public boolean isShowCheckAll() {
        return showCheckAll;
    }

    public String getCheckAllProps() {
        return checkAllProps;
    }

    public String getWidth() {
        return width;
    }

    public List<String> getComKey() {
        // Returns the field's own list, so any change the caller makes shows up in this column.
        return comKey;
    }
}
