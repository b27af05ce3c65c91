package com.zalmevel.intcenter.filter.dto;

import java.io.Serializable;

/**
 * 子模块绑定数据校验规则
 */
public class FilterRuleQuoteDTO implements Serializable {
}
