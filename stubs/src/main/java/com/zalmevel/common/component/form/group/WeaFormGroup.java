// Stand-in for the platform's form group: id, title, visibility and order.
package com.zalmevel.common.component.form.group;

public class WeaFormGroup {

    private String id;
    private String title;
    private boolean visible;
    private int order;

    public WeaFormGroup() {
    }

    public WeaFormGroup(String id, String title, boolean visible, int order) {
        this.id = id;
        this.title = title;
        this.visible = visible;
        this.order = order;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getOrder() {
        return order;
    }
}
