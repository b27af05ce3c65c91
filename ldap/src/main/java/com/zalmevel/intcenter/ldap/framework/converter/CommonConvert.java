/*
 * Maps a value through the JSON table in the context's "param" entry, using the value as the key;
 * a null or empty value takes the "default" entry instead.
 */
package com.zalmevel.intcenter.ldap.framework.converter;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.intcenter.framework.converter.service.IConvert;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("com.zalmevel.intcenter.ldap.framework.converter.CommonConvert")
public class CommonConvert implements IConvert {

    private static final Logger log = LoggerFactory.getLogger(CommonConvert.class);

    @Override
    public Object convert(Map<String, Object> context, Object value) {
        String target = "";
        try {
            JSONObject param = JSONObject.parseObject((String) context.get("param"));
            target = StrUtil.nullToEmpty(param.getString((String) value));
            // Only an empty key falls back to the default. With {"A":"x","default":"d"}, "A" gives
            // "x" and "" gives "d", but an unknown key "B" gives "".
            if ("".equals(StrUtil.nullToEmpty((CharSequence) value))) {
                target = StrUtil.nullToEmpty(param.getString("default"));
            }
        } catch (Exception e) {
            // On any failure, such as malformed param JSON or a value that is not a string, the
            // result stays "".
            log.error("通用转换规则转换报错value={}", value, e);
        }
        return target;
    }
}
