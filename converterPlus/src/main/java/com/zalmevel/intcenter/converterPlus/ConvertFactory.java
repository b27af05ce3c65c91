/*
 * Picks the executor factory for a conversion type and delegates to it. Spring injects every
 * ConvertFactoryInterface bean. Both public methods use the first factory whose type value matches
 * the requested type, ignoring case. An unknown type is logged and gives null instead of an
 * executor or a list.
 */
package com.zalmevel.intcenter.converterPlus;

import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 转换执行器工厂入口：按转换方式（ConvertTypeEnum 的 value）交给对应的 ConvertFactoryInterface
 */
@Component
@Slf4j
public class ConvertFactory {

    /**
     * Filled by Spring with all ConvertFactoryInterface beans. If two report the same type value,
     * the one earlier in this list wins.
     */
    @Autowired
    private List<ConvertFactoryInterface> convertFactories;

    /**
     * 根据转换方式与转换规则，获取执行器对象；未知的转换方式返回 null
     */
    public IConvertExecutor generateConvert(String convertType, Object transRule, SimpleEmployee employee) {
        ConvertFactoryInterface factory = getFactory(convertType);
        return factory == null ? null : factory.generateConvert(transRule, employee);
    }

    /**
     * 批量获取执行器对象，结果与规则一一对应；未知的转换方式返回 null
     */
    public List<IConvertExecutor> batchGenerateConvert(String convertType, List<Object> transRules, SimpleEmployee employee) {
        ConvertFactoryInterface factory = getFactory(convertType);
        return factory == null ? null : factory.batchGenerateConvert(transRules, employee);
    }

    private ConvertFactoryInterface getFactory(String convertType) {
        for (ConvertFactoryInterface factory : convertFactories) {
            // The match ignores case, so "2" selects the factory for ExcelFormulaConvert. A null
            // convertType matches nothing, because equalsIgnoreCase(null) is false.
            if (factory.getConvertType().getValue().equalsIgnoreCase(convertType)) {
                return factory;
            }
        }
        log.error("~~ 未知的转换方式：{}", convertType);
        return null;
    }
}
