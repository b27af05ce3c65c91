// Stand-in for the platform's per-row permission of a checkbox or operation: visible and disabled.
package com.zalmevel.common.component.table.permission;

public class Permission {

    private boolean visible;
    private boolean disabled;

    public Permission() {
    }

    public Permission(boolean visible, boolean disabled) {
        this.visible = visible;
        this.disabled = disabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
