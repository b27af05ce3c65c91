/*
 * Form model that adds to the base form a single hover-edit flag, off by default and exposed
 * through its getter and setter.
 */
package com.zalmevel.intcenter.common.packing.html.entity;

import com.zalmevel.common.component.form.WeaForm;

/**
 * @Description: 自定义表单，增加悬浮按钮移动等
 */
public class ICPFrom extends WeaForm {

    private boolean hoverEdit = false;

    public boolean isHoverEdit() {
        return hoverEdit;
    }

    public void setHoverEdit(boolean hoverEdit) {
        this.hoverEdit = hoverEdit;
    }
}
