package com.zalmevel.intcenter.framework.converter;

import java.util.Map;

/**
 * Implementations receive a shared context map; FieldDataMapping passes an empty map when no proxy
 * is set.
 */
public interface IConvert {

    /**
     * 目标系统字段转换为ecology字段
     * @param context 上下文参数
     * @param sourceValue 目标系统的字段值
     * @return Object ecology的字段值
     */
    Object convert(Map<String, Object> context, Object sourceValue);
}
