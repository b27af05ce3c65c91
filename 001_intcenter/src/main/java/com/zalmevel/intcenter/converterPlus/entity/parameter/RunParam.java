package com.zalmevel.intcenter.converterPlus.entity.parameter;

import java.util.Map;

import lombok.Data;

/**
 * 批量转换的单条运行参数
 */
@Data
public class RunParam {

    /**
     * 数据标识
     */
    private String dataId;

    /**
     * 来源数据
     */
    private Map<String, Object> data;
}
