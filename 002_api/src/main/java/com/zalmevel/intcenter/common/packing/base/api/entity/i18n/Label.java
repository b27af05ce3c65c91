package com.zalmevel.intcenter.common.packing.base.api.entity.i18n;

import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.framework.spring.context.CustomizeSpringContextHolder;
import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;

/**
 * Pairs a default text with an i18n label id; the default text is the fallback whenever no
 * translation lookup is made.
 */
public class Label {

    /**
     * 默认文本内容
     */
    private String text;
    /**
     * i18n语言包ID
     */
    private long i18nId;

    public Label(String text, long i18nId) {
        this.text = text;
        this.i18nId = i18nId;
    }

    public Label(WLabel wLabel) {
        this.text = wLabel.text();
        this.i18nId = wLabel.i18nId();
    }

    public String getText() {
        return text;
    }

    public long getI18nId() {
        return i18nId;
    }

    /**
     * Ids of zero or below, or no Spring context to look the label up in, give the plain text.
     */
    public String getHtmlLabelName() {
        if (i18nId > 0 && CustomizeSpringContextHolder.getApplicationContext() != null) {
            return SystemEnv.getHtmlLabelName(i18nId, text);
        }
        return text;
    }
}
