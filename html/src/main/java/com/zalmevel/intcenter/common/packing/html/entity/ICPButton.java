/*
 * Copies the id, content, icon, type and group id from a builder Button once, at construction, and
 * exposes them read-only. Later changes to the Button are not seen. A null button throws
 * NullPointerException.
 */
package com.zalmevel.intcenter.common.packing.html.entity;

import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Button;

/**
 * 按钮数据类：返回给前端的按钮（文本已解析）
 */
public class ICPButton {

    private String id;
    private String content;
    private String icon;
    private String type;
    private String groupId;

    public ICPButton(Button button) {
        this.id = button.getId();
        this.content = button.getContent();
        this.icon = button.getIcon();
        this.type = button.getType();
        this.groupId = button.getGroupId();
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public String getGroupId() {
        return groupId;
    }
}
