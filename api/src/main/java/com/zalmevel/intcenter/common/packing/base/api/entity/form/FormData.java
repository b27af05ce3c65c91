/*
 * Pairs a property key with the group ids its WFormData annotation names, kept as the raw
 * comma-separated string.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.form;

import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WFormData;

/**
 * 表单数据项：其值随所在分组的表单一起返回，但不显示为表单项
 */
public class FormData {

    /**
     * 属性key
     */
    private String key;
    /**
     * 分组id，多个逗号分割
     */
    private String groupId;

    /**
     * The key comes from the caller, not the annotation. The groupId is stored without being
     * split.
     */
    public FormData(String key, WFormData wFormData) {
        this.key = key;
        this.groupId = wFormData.groupId();
    }

    public String getKey() {
        return key;
    }

    public String getGroupId() {
        return groupId;
    }
}
