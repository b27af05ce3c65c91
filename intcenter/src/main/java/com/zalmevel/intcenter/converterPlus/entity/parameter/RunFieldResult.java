package com.zalmevel.intcenter.converterPlus.entity.parameter;

/**
 * 批量转换的单条字段结果
 */
public class RunFieldResult {
}
