/*
 * Identity converter registered as a bean under its own full class name. ProxyConvert can find it
 * by that name, and it returns the source value unchanged.
 */
package com.zalmevel.intcenter.framework.converter.common;

import com.zalmevel.intcenter.framework.converter.IConvert;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 默认转换规则：原值不变
 */
@Component("com.zalmevel.intcenter.framework.converter.common.CommonConvert")
public class CommonConvert implements IConvert {

    @Override
    public Object convert(Map<String, Object> context, Object sourceValue) {
        return sourceValue;
    }
}
