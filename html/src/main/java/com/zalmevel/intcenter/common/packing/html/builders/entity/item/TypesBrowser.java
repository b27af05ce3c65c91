/*
 * Builds a combined browser that offers several typed choices, each with its own nested Browser,
 * and converts them into a WeaTypesBrowserBean. toWeaTypesBrowserBean passes module and type to
 * the bean constructor, evaluates multiple, and then walks the options in order. It fills a list
 * of visible choice entries and a map from option id to the converted browser. The default
 * constructor leaves options null, so setOptions must be called before conversion.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.item;

import com.zalmevel.common.component.browser.combination.TypesBrowserOption;
import com.zalmevel.common.component.browser.entity.WeaBrowserBean;
import com.zalmevel.common.component.browser.entity.WeaTypesBrowserBean;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WTypesBrowser;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WTypesOption;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypesBrowser {

    private String module;
    private String type;
    private String multiple;
    private List<TypesOption> options;

    public TypesBrowser() {
    }

    public TypesBrowser(WTypesBrowser wTypesBrowser) {
        this.module = wTypesBrowser.module();
        this.type = wTypesBrowser.type();
        this.multiple = wTypesBrowser.multiple();
        this.options = new ArrayList<>();
        for (WTypesOption option : wTypesBrowser.options()) {
            this.options.add(new TypesOption(option));
        }
    }

    public WeaTypesBrowserBean toWeaTypesBrowserBean(ELParserUtils elParser) {
        // Module and type go in through the constructor rather than setters, and the options list
        // and browser map are set on the bean only after the loop.
        WeaTypesBrowserBean bean = new WeaTypesBrowserBean(this.module, this.type);
        bean.setMultiple(elParser.getBoolean(this.multiple));
        List<TypesBrowserOption> typesBrowserOptions = new ArrayList<>();
        Map<String, WeaBrowserBean> browserMap = new HashMap<>();
        for (TypesOption option : this.options) {
            // The browser is converted and stored before the show check, so hidden options still
            // appear in the map even though they are missing from the list. Each option needs a
            // non-null Browser. A repeated id overwrites the earlier entry in the HashMap, so the
            // later option's browser wins.
            browserMap.put(option.getId(), option.getBrowser().toWeaBrowserBean(elParser));
            // Hidden options give null and are left out of the list.
            TypesBrowserOption typesBrowserOption = option.toTypesBrowserOption(elParser);
            if (typesBrowserOption != null) {
                typesBrowserOptions.add(typesBrowserOption);
            }
        }
        bean.setOptions(typesBrowserOptions);
        bean.setBrowsers(browserMap);
        return bean;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMultiple() {
        return multiple;
    }

    public boolean getMultiple(ELParserUtils elParser) {
        return elParser.getBoolean(multiple);
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public List<TypesOption> getOptions() {
        return options;
    }

    public void setOptions(List<TypesOption> options) {
        this.options = options;
    }
}
