package com.zalmevel.intcenter.converterPlus.entity.parameter;

/**
 * 批量转换的单条运行参数
 */
public class RunParam {
}
