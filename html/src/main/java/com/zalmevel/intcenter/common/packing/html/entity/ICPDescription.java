/*
 * Copies the title and text list from a builder Description. The empty-list default survives only
 * when the Description itself is null. A Description whose list is null therefore leaves desc
 * null.
 */
package com.zalmevel.intcenter.common.packing.html.entity;

import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Description;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述数据类：标题和描述文本（已解析）；由 null 构造时标题为 null、描述为空列表
 */
public class ICPDescription {

    private String title;
    private List<String> desc = new ArrayList<>();

    public ICPDescription(Description description) {
        if (description != null) {
            this.title = description.getTitle();
            this.desc = description.getDesc();
        }
    }

    public String getTitle() {
        return title;
    }

    public List<String> getDesc() {
        return desc;
    }
}
