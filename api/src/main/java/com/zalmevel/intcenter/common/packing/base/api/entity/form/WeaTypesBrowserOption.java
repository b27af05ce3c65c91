/*
 * Holds one option of a multi-type browser, built from a WTypesBrowserOption annotation or from a
 * TypeBrowserEnum constant. It converts to a TypesBrowserOption whose id is the browser type and
 * whose content is the resolved label text. TypesBrowser reads module and type to decide which
 * browser the option opens.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.form;

import com.zalmevel.common.component.browser.combination.TypesBrowserOption;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WTypesBrowserOption;
import com.zalmevel.intcenter.common.packing.base.api.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.utils.bean.TypeBrowserEnum;

/**
 * 多类型浏览框的一个选项：选项的浏览框类型即选项id
 */
public class WeaTypesBrowserOption {

    /**
     * 选项值（浏览框类型）
     */
    private String browserType;
    /**
     * 特殊只用在基础数据搜索中
     */
    private String module;
    /**
     * 特殊只用在基础数据搜索中
     */
    private String type;
    /**
     * 选项名称
     */
    private Label content;

    public WeaTypesBrowserOption(WTypesBrowserOption option) {
        this.browserType = option.browserType();
        this.module = option.module();
        this.type = option.type();
        this.content = new Label(option.content());
    }

    /**
     * From an enum constant: its code is the browser type, its value the default text; module and
     * type stay empty.
     */
    public WeaTypesBrowserOption(TypeBrowserEnum<?, ?> typeBrowserEnum) {
        // String.valueOf turns any code into text, so a null code becomes "null" rather than a
        // null id.
        this.browserType = String.valueOf(typeBrowserEnum.getCode());
        // Empty module and type make TypesBrowser fall back to its own module and to this option's
        // browser type.
        this.module = "";
        this.type = "";
        this.content = new Label(String.valueOf(typeBrowserEnum.getValue()), typeBrowserEnum.getI18nId());
    }

    public TypesBrowserOption toTypesBrowserOption() {
        TypesBrowserOption option = new TypesBrowserOption();
        option.setId(this.browserType);
        // The label is resolved to text when the option is built, not when the bean is stored.
        option.setContent(this.content.getHtmlLabelName());
        return option;
    }

    public String getBrowserType() {
        return browserType;
    }

    public String getModule() {
        return module;
    }

    public String getType() {
        return type;
    }
}
