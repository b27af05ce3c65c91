/*
 * Builds a multi-type browser bean from a WTypesBrowser annotation plus options the caller adds
 * afterwards. The constructor reads only module, type and multiple, and options are appended
 * through addOptionList. toWeaTypesBrowserBean turns those options into an ordered option list and
 * a map of per-option browsers keyed by browser type.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.form;

import com.zalmevel.common.component.browser.combination.TypesBrowserOption;
import com.zalmevel.common.component.browser.entity.WeaBrowserBean;
import com.zalmevel.common.component.browser.entity.WeaTypesBrowserBean;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WTypesBrowser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 多类型浏览框：浏览框配置与其选项，每个选项打开自己的浏览框
 */
public class TypesBrowser {

    private String module;
    private String type;
    private boolean multiple;
    private final List<WeaTypesBrowserOption> optionList = new ArrayList<>();

    public TypesBrowser(WTypesBrowser wTypesBrowser) {
        this.module = wTypesBrowser.module();
        this.type = wTypesBrowser.type();
        this.multiple = wTypesBrowser.multiple();
    }

    /**
     * Options must be added before toWeaTypesBrowserBean runs. Options added later appear only in
     * beans built after them.
     */
    public void addOptionList(WeaTypesBrowserOption option) {
        this.optionList.add(option);
    }

    public List<WeaTypesBrowserOption> getOptionList() {
        return optionList;
    }

    /**
     * Options keep their order. Each option's browser is keyed by its browser type: it opens that
     * type in this browser's module, unless the option names its own module or type.
     */
    public WeaTypesBrowserBean toWeaTypesBrowserBean() {
        WeaTypesBrowserBean bean = new WeaTypesBrowserBean(this.module, this.type);
        bean.setMultiple(this.multiple);
        List<TypesBrowserOption> options = new ArrayList<>();
        Map<String, WeaBrowserBean> browsers = new LinkedHashMap<>();
        for (WeaTypesBrowserOption option : this.optionList) {
            options.add(option.toTypesBrowserOption());
            WeaBrowserBean browserBean = new WeaBrowserBean();
            browserBean.setModule(StringUtils.isNotBlank(option.getModule()) ? option.getModule() : this.module);
            // Blank means null, empty or whitespace. Example: an option with module "" and type ""
            // and browser type "dept", under a parent module "base", opens type "dept" in module
            // "base".
            browserBean.setType(StringUtils.isNotBlank(option.getType()) ? option.getType() : option.getBrowserType());
            // Each option browser takes the parent's multiple flag, because options carry none of
            // their own.
            browserBean.setMultiple(this.multiple);
            // If two options share a browser type, the map keeps one entry at the first option's
            // position holding the later bean, while both options still appear in the options
            // list.
            browsers.put(option.getBrowserType(), browserBean);
        }
        bean.setOptions(options);
        bean.setBrowsers(browsers);
        return bean;
    }
}
