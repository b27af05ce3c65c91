// Stand-in for the platform's typed browser: its tabs and the browser of each tab.
package com.zalmevel.common.component.browser.entity;

import com.zalmevel.common.component.browser.combination.TypesBrowserOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeaTypesBrowserBean {

    private String module;
    private String type;
    private boolean multiple;
    private List<TypesBrowserOption> options = new ArrayList<>();
    private Map<String, WeaBrowserBean> browsers = new HashMap<>();

    public WeaTypesBrowserBean(String module, String type) {
        this.module = module;
        this.type = type;
    }

    public String getModule() {
        return module;
    }

    public String getType() {
        return type;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public List<TypesBrowserOption> getOptions() {
        if (options == null) {
            options = new ArrayList<>();
        }
        return options;
    }

    public void setOptions(List<TypesBrowserOption> options) {
        this.options = options;
    }

    public Map<String, WeaBrowserBean> getBrowsers() {
        if (browsers == null) {
            browsers = new HashMap<>();
        }
        return browsers;
    }

    public void setBrowsers(Map<String, WeaBrowserBean> browsers) {
        this.browsers = browsers;
    }
}
