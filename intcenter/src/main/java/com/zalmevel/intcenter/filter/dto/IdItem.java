package com.zalmevel.intcenter.filter.dto;

import java.io.Serializable;

/**
 * 数据校验规则项
 */
public class IdItem implements Serializable {
}
