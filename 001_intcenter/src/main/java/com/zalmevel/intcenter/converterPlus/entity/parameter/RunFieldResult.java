package com.zalmevel.intcenter.converterPlus.entity.parameter;

import lombok.Data;

/**
 * 批量转换的单条字段结果
 */
@Data
public class RunFieldResult {

    /**
     * 数据标识
     */
    private String dataId;

    /**
     * 目标的字段名
     */
    private String targetFieldName;

    /**
     * 转换后的值
     */
    private Object value;
}
