/*
 * Ignores the incoming value and returns the "default" entry of the JSON in the context's "param"
 * entry, or "" when that entry is absent or parsing fails.
 */
package com.zalmevel.intcenter.ldap.framework.converter;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.intcenter.framework.converter.service.IConvert;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("com.zalmevel.intcenter.ldap.framework.converter.FixedValueConvert")
public class FixedValueConvert implements IConvert {

    private static final Logger log = LoggerFactory.getLogger(FixedValueConvert.class);

    @Override
    public Object convert(Map<String, Object> context, Object value) {
        String target = "";
        try {
            JSONObject param = JSONObject.parseObject((String) context.get("param"));
            target = StrUtil.nullToEmpty(param.getString("default"));
        } catch (Exception e) {
            // On any failure the result stays ""; the ignored value is logged only for context.
            log.error("固定值转换规则={}", value, e);
        }
        return target;
    }
}
