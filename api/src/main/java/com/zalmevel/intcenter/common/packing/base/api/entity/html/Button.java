package com.zalmevel.intcenter.common.packing.base.api.entity.html;

import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WButton;
import com.zalmevel.intcenter.common.packing.base.api.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.base.api.enums.ButtonEnum;

/**
 * @description 按钮实体
 */
public class Button {

    /**
     * id
     */
    private String id;
    /**
     * 内容
     */
    private Label label;

    /**
     * icon
     */
    private String icon;

    /**
     * 按钮类型
     */
    private String type;

    /**
     * 按钮组id
     */
    private String groupId;

    /**
     * 是否展示
     */
    private String invalid;


    /**
     * When the annotation's button is VoidValue, the custom id, content, icon, type and group are
     * used. Otherwise id, content, icon and type come from the preset enum, and the group still
     * from the annotation.
     */
    public Button(WButton wButton) {
        if (wButton.button() == ButtonEnum.VoidValue) {
            id = wButton.id();
            label = new Label(wButton.content());
            icon = wButton.icon();
            type = wButton.type();
            groupId = wButton.groupId();
        } else {
            id = wButton.button().getId();
            label = new Label(wButton.button().getText(), wButton.button().getI18nId());
            icon = wButton.button().getIcon();
            type = wButton.button().getType();
            groupId = wButton.groupId();
        }
        // The show value is copied whichever branch ran. Only this constructor sets invalid; the
        // others leave it null.
        this.invalid = wButton.show();
    }

    /**
     * groupId and invalid stay null here.
     */
    public Button(String id, String text, long i18nId, String icon, String type) {
        this.id = id;
        this.label = new Label(text, i18nId);
        this.icon = icon;
        this.type = type;
    }

    public Button(String id, String text, long i18nId, String icon, String type, String groupId) {
        this.id = id;
        this.label = new Label(text, i18nId);
        this.icon = icon;
        this.type = type;
        this.groupId = groupId;
    }

    /**
     * Takes the preset as the annotation constructor does, but sets no group id and no invalid value.
     */
    public Button(ButtonEnum buttonEnum) {
        this.id = buttonEnum.getId();
        this.label = new Label(buttonEnum.getText(), buttonEnum.getI18nId());
        this.icon = buttonEnum.getIcon();
        this.type = buttonEnum.getType();
    }

    /**
     * Returns this so that calls can be chained after building from a preset.
     */
    public Button setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public String getInvalid() {
        return invalid;
    }

    public Button setType(String type) {
        this.type = type;
        return this;
    }

    public String getId() {
        return id;
    }

    /**
     * This gives the label's resolved HTML text, not the raw content string.
     */
    public String getContent() {
        return label.getHtmlLabelName();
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
