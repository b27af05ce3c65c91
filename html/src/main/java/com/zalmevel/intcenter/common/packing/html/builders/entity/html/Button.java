/*
 * Button definition with an id, a Label caption, an icon, a style type, a group id and a show
 * expression. It can be built from a WButton annotation, from a ButtonEnum preset or from explicit
 * values. Only the WButton constructor sets show, so buttons built any other way have a null show
 * until setShow is called. getContent resolves the Label to its HTML label name, and setGroupId
 * and setType return the button for chaining, as in new Button(buttonEnum).setGroupId(groupId).
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.html;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WButton;
import com.zalmevel.intcenter.common.packing.html.builders.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.html.enums.ButtonEnum;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

public class Button {

    public Button(WButton wButton) {
        // VoidValue means no preset: every field comes from the annotation. Any other enum value
        // supplies id, text, i18n id, icon and type, and the annotation's own values for those are
        // ignored; the group id still comes from the annotation.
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
        show = wButton.show();
    }

    /**
     * Leaves groupId and show null.
     */
    public Button(String id, String text, long i18nId, String icon, String type) {
        this.id = id;
        this.label = new Label(text, i18nId);
        this.icon = icon;
        this.type = type;
    }

    /**
     * Same as the five-argument form plus groupId; show is still null.
     */
    public Button(String id, String text, long i18nId, String icon, String type, String groupId) {
        this.id = id;
        this.label = new Label(text, i18nId);
        this.icon = icon;
        this.type = type;
        this.groupId = groupId;
    }

    /**
     * Takes only the preset's id, text, i18n id, icon and type. Unlike the WButton path with a
     * preset, groupId is not set here, so chain setGroupId if the button belongs to a group.
     */
    public Button(ButtonEnum buttonEnum) {
        this.id = buttonEnum.getId();
        this.label = new Label(buttonEnum.getText(), buttonEnum.getI18nId());
        this.icon = buttonEnum.getIcon();
        this.type = buttonEnum.getType();
    }

    public Button setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /***
     * 按钮ID
     *
     */
    private String id;
    /***
     * 按钮显示标题,@multilang注解,@i18n注解
     *
     */
    private Label label;
    /***
     * 按钮左侧图标
     *
     */
    private String icon;
    /***
     * 样式类型
     *
     */
    private String type;
    /***
     * 所属按钮分组ID
     *
     */
    private String groupId;
    /***
     * 是否显示，支持EL表达式，默认显示
     *
     */
    private String show;

    public String getShow() {
        return show;
    }

    public boolean getShow(ELParserUtils elParserUtils) {
        return elParserUtils.getBoolean(show, true);
    }

    public void setShow(String show) {
        this.show = show;
    }

    public Button setType(String type) {
        this.type = type;
        return this;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the resolved label text, not the Label object; this class has no getter for label
     * itself.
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
