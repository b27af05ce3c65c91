package com.zalmevel.intcenter.filter.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 条件中选中的内容项（常量选项或表单字段）
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ContentItem implements Serializable {

    /**
     * 内容ID（常量值或字段路径）
     */
    private String id;

    /**
     * 显示名称
     */
    private String name;
}
