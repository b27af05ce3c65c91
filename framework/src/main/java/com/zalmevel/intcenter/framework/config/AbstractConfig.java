/*
 * Base class for configuration objects that carry one field-mapping definition. Subclasses fill it
 * in through buildGeneralMappingDefine. setGeneralMappingDefine returns the config itself, so
 * calls can be chained.
 */
package com.zalmevel.intcenter.framework.config;

import com.zalmevel.intcenter.framework.mappingdefine.impl.GeneralMappingDefine;

/**
 * 配置父类，子类需要实现方法buildGeneralMappingDefine，创建每个字段的转换规则
 *
 * 例如:
 * SubcompanyConfig sc = (TzglSubcompanyConfig) new TzglSubcompanyConfig()
 *         .buildGeneralMappingDefine(new SubcompanyMappingDefine())
 *         .buildGeneralMappingDefine(new DepartmentMappingDefine());
 */
public abstract class AbstractConfig {

    /**
     * 字段映射规则配置
     */
    private GeneralMappingDefine generalMappingDefine;

    /**
     * 创建每个字段的转换规则，多个，传入再次调用方法即可
     * @return AbstractConfig 子类
     */
    abstract public AbstractConfig buildGeneralMappingDefine(GeneralMappingDefine generalMappingDefine);

    public GeneralMappingDefine getGeneralMappingDefine() {
        return generalMappingDefine;
    }

    /**
     * Replaces any earlier definition instead of adding to it, and returns this so that calls can
     * chain.
     */
    public AbstractConfig setGeneralMappingDefine(GeneralMappingDefine generalMappingDefine) {
        this.generalMappingDefine = generalMappingDefine;
        return this;
    }
}
