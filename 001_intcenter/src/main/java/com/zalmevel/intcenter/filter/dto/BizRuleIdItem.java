package com.zalmevel.intcenter.filter.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 业务绑定的数据校验规则项
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BizRuleIdItem extends IdItem {

    /**
     * 业务ID
     */
    private String bizId;
}
