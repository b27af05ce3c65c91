/*
 * Defines the common and other search condition groups and builds a new group object from one on
 * each request.
 */
package com.zalmevel.intcenter.common.packing.html.enums;

import com.zalmevel.common.component.search.group.WeaSearchConditionGroup;
import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.framework.spring.context.CustomizeSpringContextHolder;

/**
 *  查询条件组
 */
public enum SearchGroupEnum {
    common("commonGroup", 29157, "常用条件", -1, false),
    other("otherGroup", 65544, "其它条件", 99, true);

    private String id;

    private long i18nId;

    private String text;

    private int order;

    private boolean custom;

    SearchGroupEnum(String id, long i18nId, String text, int order, boolean custom) {
        this.id = id;
        this.i18nId = i18nId;
        this.text = text;
        this.order = order;
        this.custom = custom;
    }

    public WeaSearchConditionGroup getSearchGroup() {
        WeaSearchConditionGroup searchGroup = new WeaSearchConditionGroup(this.id, this.text);
        // The localized title lookup runs only when a Spring application context is available;
        // without one it is skipped and the title is not overwritten.
        if (CustomizeSpringContextHolder.getApplicationContext() != null) {
            searchGroup.setTitle(SystemEnv.getHtmlLabelName(this.i18nId, this.text));
        }
        // Common sorts first with order -1 and is not custom; other sorts at 99 and is custom.
        searchGroup.setOrder(order);
        searchGroup.setCustom(custom);
        return searchGroup;
    }

    public String getId() {
        return id;
    }
}
