/*
 * Turns a WDescription annotation into a title label and a list of description labels, keeping the
 * annotation's order. The getters return the HTML label name of each label.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.html;

import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WDescription;
import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;
import com.zalmevel.intcenter.common.packing.base.api.entity.i18n.Label;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述实体
 */
public class Description {

    private Label title;

    private List<Label> desc;

    public Description() {
    }

    public Description(WDescription description) {
        this.title = new Label(description.title());
        this.desc = new ArrayList<>();
        for (WLabel label : description.desc()) {
            this.desc.add(new Label(label));
        }
    }

    /**
     * 获取描述标题
     * @return java.lang.String
     */
    public String getTitle() {
        // Needs the annotation constructor. After the no-argument constructor, title is null and
        // this call throws NullPointerException.
        return title.getHtmlLabelName();
    }

    /**
     *
     * 获取描述内容
     * @return java.util.List<java.lang.String>
     */
    public List<String> getDesc() {
        // Each call builds a new list in label order, so changing it leaves the stored labels
        // untouched.
        List<String> list = new ArrayList<>();
        desc.forEach(label -> list.add(label.getHtmlLabelName()));
        return list;
    }
}
