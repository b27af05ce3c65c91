/*
 * Holds one selected value by its id, which is set once in the constructor and only read
 * afterwards.
 */
package com.zalmevel.intcenter.filter.dto;

import java.io.Serializable;

/**
 * 条件中选中的内容项（常量选项或表单字段）
 */
public class ContentItem implements Serializable {

    /**
     * 内容ID（常量值或字段路径）
     */
    private String id;

    public ContentItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
