package com.zalmevel.intcenter.filter.dto;

import java.io.Serializable;

/**
 * 业务绑定的数据校验规则项
 */
public class BizRuleIdItem implements Serializable {
}
