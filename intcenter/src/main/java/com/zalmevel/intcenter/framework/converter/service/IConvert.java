package com.zalmevel.intcenter.framework.converter.service;

import java.util.Map;

/**
 * Implementations receive the parameters and the value separately, so one instance can serve
 * different mappings.
 */
public interface IConvert {
    /**
     * 根据数据，进行转化
     * @param convertParamMap 转化业务所需要的参数，譬如数据字典的映射值
     * @param data 待转化的数据
     * @return 转化后的数据
     */
    Object convert(final Map<String, Object> convertParamMap, final Object data);
}
