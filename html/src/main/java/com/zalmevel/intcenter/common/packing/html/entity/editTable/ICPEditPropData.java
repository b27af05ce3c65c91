/*
 * Mutable option bean whose fields stay null until set; id is typed Object, so an option can carry
 * a string, number or any other value.
 */
package com.zalmevel.intcenter.common.packing.html.entity.editTable;

/**
 * 可编辑表格组件的一条选项数据：id 对应数据中的值，content 为显示文本
 */
public class ICPEditPropData {

    private Object id;
    private String content;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
