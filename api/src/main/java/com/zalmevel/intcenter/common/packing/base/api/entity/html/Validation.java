/*
 * Holds an item's required expression, validation rules and maximum length, copied unchanged from
 * a WItem annotation.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.html;

import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WItem;

/**
 * 表单项校验：必填、校验规则与最大长度，取自表单项注解
 */
public class Validation {

    /**
     * 必输，可为表达式
     */
    private String required;
    /**
     * 校验规则
     */
    private String rules;
    /**
     * 最大长度
     */
    private int maxLength;

    public Validation(WItem wItem) {
        // This stays as expression text here and is not evaluated.
        this.required = wItem.required();
        this.rules = wItem.rules();
        this.maxLength = wItem.maxLength();
    }

    public String getRequired() {
        return required;
    }

    public String getRules() {
        return rules;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
