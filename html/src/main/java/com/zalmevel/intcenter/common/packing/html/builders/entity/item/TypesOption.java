/*
 * Holds one choice of a TypesBrowser: an id, a label, disabled and show expressions, and the
 * nested Browser used when the choice is picked. toTypesBrowserOption produces only the choice
 * entry. The nested Browser is read separately by TypesBrowser through getBrowser and converted on
 * its own.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.item;

import com.zalmevel.common.component.browser.combination.TypesBrowserOption;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WTypesOption;
import com.zalmevel.intcenter.common.packing.html.builders.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

public class TypesOption {

    private String id;
    private Label content;
    private String disabled;
    private Browser browser;
    private String show;

    public TypesOption() {
        this.disabled = "false";
        this.show = "true";
    }

    /**
     * Wraps the nested annotation values in a new Label and a new Browser, so each annotation
     * gives its own objects.
     */
    public TypesOption(WTypesOption option) {
        this.id = option.id();
        this.content = new Label(option.content());
        this.disabled = option.disabled();
        this.browser = new Browser(option.browser());
        this.show = option.show();
    }

    /**
     * Returns null when show evaluates false. content is read without a check, so a
     * default-constructed TypesOption needs setContent before this is called.
     */
    public TypesBrowserOption toTypesBrowserOption(ELParserUtils elParser) {
        if (!elParser.getBoolean(this.show, true)) {
            return null;
        }
        TypesBrowserOption option = new TypesBrowserOption();
        option.setId(this.id);
        option.setContent(this.content.getHtmlLabelName());
        option.setDisabled(elParser.getBoolean(this.disabled));
        return option;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Label getContent() {
        return content;
    }

    public void setContent(Label content) {
        this.content = content;
    }

    public String getDisabled() {
        return disabled;
    }

    public boolean getDisabled(ELParserUtils elParser) {
        return elParser.getBoolean(this.disabled);
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public Browser getBrowser() {
        return browser;
    }

    public void setBrowser(Browser browser) {
        this.browser = browser;
    }

    public String getShow() {
        return show;
    }

    public boolean getShow(ELParserUtils elParser) {
        return elParser.getBoolean(this.show, true);
    }

    public void setShow(String show) {
        this.show = show;
    }
}
