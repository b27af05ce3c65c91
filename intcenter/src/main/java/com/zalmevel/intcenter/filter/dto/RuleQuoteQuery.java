package com.zalmevel.intcenter.filter.dto;

import com.zalmevel.intcenter.filter.enums.ICModule;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 规则引用查询条件
 *
 */

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RuleQuoteQuery implements Serializable {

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

}
