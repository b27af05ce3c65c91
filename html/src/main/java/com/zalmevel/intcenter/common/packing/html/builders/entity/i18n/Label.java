/*
 * Pairs a default text with an i18n label ID and works out the text to display, using the stored
 * text whenever no ID is set or no Spring application context is running.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.i18n;

import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.framework.spring.context.CustomizeSpringContextHolder;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;

public class Label {

    /**
     * 默认文本内容<Br>
     */
    private String text;
    /**
     * i18n语言包ID
     */
    private long i18nId;

    public Label() {
    }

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
     * An ID of 0 or below, such as the 0 a default-constructed Label holds, returns text directly.
     * The context check lets this run outside Spring without calling SystemEnv; text is also
     * passed to SystemEnv alongside the ID.
     */
    public String getHtmlLabelName() {
        if (i18nId > 0) {
            if (CustomizeSpringContextHolder.getApplicationContext() == null) {
                return text;
            }
            return SystemEnv.getHtmlLabelName(i18nId, text);
        } else {
            return text;
        }
    }
}
