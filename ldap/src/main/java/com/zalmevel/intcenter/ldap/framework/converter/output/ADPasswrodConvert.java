package com.zalmevel.intcenter.ldap.framework.converter.output;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.intcenter.framework.converter.service.IConvert;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component(value = "com.zalmevel.intcenter.ldap.framework.converter.output.ADPasswrodConvert")
public class ADPasswrodConvert implements IConvert {
    private static final Logger log = LoggerFactory.getLogger(ADPasswrodConvert.class);

    @Override
    public Object convert(Map<String, Object> context, Object value) {
        // The result stays null when both the value and the param password are empty or missing,
        // and when the param is not valid JSON.
        Object adPassword = null;
        String defaultPassword = "";
        try {
            String param = StrUtil.nullToEmpty((CharSequence) context.get("param"));

            JSONObject jsonParam = null;
            if (value == null || "".equals(value)) {
                if (!"".equals(param)) {
                    try {
                        jsonParam = JSONObject.parseObject(param);
                    } catch (Exception e) {
                    }
                }

                if(jsonParam != null && StrUtil.isNotEmpty(jsonParam.getString("password"))){
                    defaultPassword = jsonParam.getString("password");
                    // The password is wrapped in double quotes and encoded as UTF-16LE, the form
                    // AD expects for unicodePwd. "abc" becomes the 10 bytes of "\"abc\"".
                    defaultPassword = "\"" + defaultPassword + "\"";
                    adPassword = defaultPassword.getBytes(StandardCharsets.UTF_16LE);
                }
            } else {
                defaultPassword = "\"" + value + "\"";
                adPassword = defaultPassword.getBytes(StandardCharsets.UTF_16LE);
            }

        } catch (Exception e) {
            log.error("AD密码转换方法报错", e);
        }

        return adPassword;
    }

}
