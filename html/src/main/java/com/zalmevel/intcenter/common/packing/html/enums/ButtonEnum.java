/*
 * Defines the page toolbar buttons, each with an id, default label text, a label id, an icon name
 * and a button type. VoidValue holds empty strings and a label id of 0.
 */
package com.zalmevel.intcenter.common.packing.html.enums;

/**
 * 页面按钮
 *
 */
public enum ButtonEnum {
    // 空值
    VoidValue("", "", 0, "", ""),
    /**
     * 新建按钮
     */
    Add("add", "新建", 68822, "Icon-add-to03", "primary"),
    /**
     * 保存按钮
     */
    Save("save", "保存", 40495, "Icon-Right-arrow06", "primary"),
    /**
     * 批量删除按钮
     */
    BatchDelete("batchDelete", "批量删除", 84733, "Icon-Batch-delete2", "primary"),
    /**
     * 操作日志按钮
     */
    Log("log", "操作日志", 40715, "Icon-Operation-log02", "primary"),
    /**
     * 自定义列按钮
     */
    CustomColumns("customColumns", "自定义列", 84786, "Icon-Custom-columns", "primary"),
    /**
     * 最大化按钮
     */
    Max("maximize", "最大化", 40591, "Icon-Global-zoom-in", "maximize");
    private String id;
    private String text;
    private long i18nId;
    private String icon;
    /**
     * 按钮类型
     */
    private String type;

    /**
     * Every button has type primary except Max, whose type is maximize.
     */
    ButtonEnum(String id, String text, long i18nId, String icon, String type) {
        this.id = id;
        this.text = text;
        this.i18nId = i18nId;
        this.icon = icon;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public long getI18nId() {
        return i18nId;
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }
}
