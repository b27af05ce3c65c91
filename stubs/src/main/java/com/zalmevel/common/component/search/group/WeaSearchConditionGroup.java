// Stand-in for the platform's search condition group: id, title, order and custom flag.
package com.zalmevel.common.component.search.group;

public class WeaSearchConditionGroup {

    private String id;
    private String title;
    private int order;
    private boolean custom;

    public WeaSearchConditionGroup() {
    }

    public WeaSearchConditionGroup(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }
}
