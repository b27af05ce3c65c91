package com.zalmevel.intcenter.converterPlus;

import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.List;

/**
 * 转换规则执行器工厂：按转换规则构造执行器，每种转换方式一个实现
 */
public interface ConvertFactoryInterface {

    /**
     * 根据转换规则，获取执行器对象；无法构造时返回 null
     */
    IConvertExecutor generateConvert(Object transrule, SimpleEmployee employee);

    /**
     * 批量获取执行器对象，结果与规则一一对应（顺序一致，失败的规则为 null）
     */
    List<IConvertExecutor> batchGenerateConvert(List<Object> transrules, SimpleEmployee employee);

    /**
     * 本工厂处理的转换方式
     */
    ConvertTypeEnum getConvertType();
}
