/*
 * Fixed catalogue of page buttons: each constant carries an id, default text, a long i18nId, an
 * icon name and a type string, set once in the constructor and read back through plain getters.
 */
package com.zalmevel.intcenter.common.packing.base.api.enums;

/**
 * 页面使用的按钮枚举，带有默认的文字和图标
 *
 */
public enum ButtonEnum {
    /**
     * Holds empty strings and a zero i18nId in every slot.
     */
    VoidValue("", "", 0, "", ""),
    Add("add", "新建", 68822, "Icon-add-to03", "primary"),
    Save("save", "保存", 40495, "Icon-Right-arrow06", "primary"),
    BatchDelete("batchDelete", "批量删除", 84733, "Icon-Batch-delete2", "primary"),
    Log("log", "操作日志", 40715, "Icon-Operation-log02", "primary"),
    CustomColumns("customColumns", "自定义列", 84786, "Icon-Custom-columns", "primary"),
    /**
     * The only constant whose type is "maximize" instead of "primary".
     */
    Max("maximize", "最大化", 40591, "Icon-Global-zoom-in", "maximize");
    private String id;
    private String text;
    private long i18nId;
    private String icon;
    private String type;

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
