/*
 * Adapts the html module's Label for the api module by adding a constructor that reads text and
 * i18n id from a WLabel annotation. All other behavior is inherited.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.i18n;

import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;

/**
 * api 模块注解的文本：默认文本与 i18n 语言包ID，取值同 html 模块的 Label
 */
public class Label extends com.zalmevel.intcenter.common.packing.html.builders.entity.i18n.Label {

    public Label(String text, long i18nId) {
        super(text, i18nId);
    }

    public Label(WLabel wLabel) {
        super(wLabel.text(), wLabel.i18nId());
    }
}
