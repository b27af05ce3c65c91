/*
 * Holds one data entry of an editable table (an id wrapped in Data, a content Label and a show
 * flag) and converts the id and content into an ICPEditPropData.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.editTable;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditData;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Data;
import com.zalmevel.intcenter.common.packing.html.builders.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.html.entity.editTable.ICPEditPropData;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

/**
 * 数据
 *
 */
public class EditData {
    /**
     * id唯一标识,对应数据中的id
     */
    private Data id;
    /**
     * 文本内容
     */
    private Label content;

    /**
     * 是否可见
     */
    private String show;

    /**
     * The no-arg form sets show to "true" and leaves id and content null.
     */
    public EditData() {
        this.show = "true";
    }

    public EditData(WEditData dataAnnotation) {
        this.id = new Data(dataAnnotation.id());
        this.content = new Label(dataAnnotation.content());
        this.show = dataAnnotation.show();
    }

    /**
     * Requires id to be set, because id.getValue() is called without a check. A null content just
     * leaves the result's content unset, and show is not carried over.
     */
    public ICPEditPropData toICPEditPropData() {
        ICPEditPropData editPropData = new ICPEditPropData();
        editPropData.setId(this.id.getValue());
        if (this.content != null) {
            editPropData.setContent(this.content.getHtmlLabelName());
        }
        return editPropData;
    }

    public Data getId() {
        return id;
    }

    public void setId(Data id) {
        this.id = id;
    }

    public Label getContent() {
        return content;
    }

    public void setContent(Label content) {
        this.content = content;
    }

    public String getShow() {
        return show;
    }

    /**
     * Passes true as a second argument to getBoolean, which EditCell's getShow does not.
     */
    public boolean getShow(ELParserUtils elParser) {
        return elParser.getBoolean(this.show, true);
    }

    public void setShow(String show) {
        this.show = show;
    }
}
