package com.zalmevel.intcenter.filter.dto;

import com.zalmevel.intcenter.filter.enums.ICModule;

import java.io.Serializable;

import lombok.Data;

/**
 * 子模块绑定数据校验规则
 */
@Data
public class FilterRuleQuoteDTO implements Serializable {

    /**
     * 模块
     */
    private ICModule module;
    /**
     * 业务ID
     */
    private String bizId;
    /**
     * 业务类型
     */
    private String bizType;
    /**
     * 规则ID
     */
    private Long ruleId;
}
