/*
 * Test converter that joins the param entry of the convert map and the data with a colon, so p1
 * and v give p1:v.
 */
package com.zalmevel.intcenter.converterPlus;

import com.zalmevel.intcenter.framework.converter.service.IConvert;

import java.util.Map;

/**
 * 测试用转换器：返回 "param:值"，用于检查代理执行器传入的上下文
 */
public class ParamJoinConvert implements IConvert {

    @Override
    public Object convert(Map<String, Object> convertParamMap, Object data) {
        return convertParamMap.get("param") + ":" + data;
    }
}
