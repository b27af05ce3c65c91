package com.zalmevel.intcenter.filter.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 数据校验规则项
 */
@Data
public class IdItem implements Serializable {

    /**
     * 规则ID
     */
    private Long id;

    /**
     * 规则名称
     */
    private String name;
}
