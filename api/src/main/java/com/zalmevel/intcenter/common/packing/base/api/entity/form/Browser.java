/*
 * Holds a browser control's settings read from a WBrowser annotation and copies them onto a new
 * WeaBrowserBean. The constructor takes module, type and multiple as given and turns each
 * commonParam entry into a typed value. toWeaBrowserBean then hands these values over unchanged.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.form;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.component.browser.entity.WeaBrowserBean;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WBrowser;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WJsonClass;
import com.zalmevel.intcenter.common.packing.base.tools.TypeEnumTools;

/**
 * 浏览框输入控件：模块、类型、是否多选与附加参数
 */
public class Browser {

    private String module;
    private String type;
    private boolean multiple;
    /**
     * 附加参数，每项按其声明的类型转换
     */
    private JSONObject commonParams = new JSONObject();

    public Browser(WBrowser wBrowser) {
        this.module = wBrowser.module();
        this.type = wBrowser.type();
        this.multiple = wBrowser.multiple();
        for (WJsonClass wJsonClass : wBrowser.commonParam()) {
            // TypeEnumTools converts the annotation's string value to its declared type. A
            // repeated key overwrites the earlier entry, since JSONObject is a map.
            this.commonParams.put(wJsonClass.key(), TypeEnumTools.toType(wJsonClass.type(), wJsonClass.value()));
        }
    }

    /**
     * Builds a fresh bean on every call.
     */
    public WeaBrowserBean toWeaBrowserBean() {
        WeaBrowserBean bean = new WeaBrowserBean();
        bean.setModule(this.module);
        bean.setType(this.type);
        bean.setMultiple(this.multiple);
        bean.setCommonParams(this.commonParams);
        return bean;
    }
}
