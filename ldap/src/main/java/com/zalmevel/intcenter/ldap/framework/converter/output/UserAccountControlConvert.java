/*
 * Turns a numeric status value into a status string. It starts from "512", uses the "status" field
 * of a JSON "param" when one parses, and forces "514" when the number is outside 1 to 5. Any
 * failure on the outer path returns "".
 */
package com.zalmevel.intcenter.ldap.framework.converter.output;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.intcenter.framework.converter.service.IConvert;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("com.zalmevel.intcenter.ldap.framework.converter.output.UserAccountControlConvert")
public class UserAccountControlConvert implements IConvert {
    private static final Logger log = LoggerFactory.getLogger(UserAccountControlConvert.class);
    @Override
    public Object convert(Map<String, Object> context, Object value) {
        // 默认为激活
        String status = "512";
        try {
            String param = context.get("param") == null ? "" : (String) context.get("param");
            // This parses before the JSON step, so a non-String or non-numeric value yields ""
            // whatever param holds.
            int oaStatus = Integer.parseInt((String) value);
            JSONObject jsonParm = null;
            if (!"".equals(param)) {
                try {
                    jsonParm = JSONObject.parseObject(param);
                } catch (Exception e) {
                    log.error("人员状态转换参数格式错误 param={}", param, e);
                }
            }
            if (jsonParm != null) {
                // A JSON without "status" makes the result null.
                status = jsonParm.getString("status");
            }
            // For example, 0 or 6 gives "514" even if JSON supplied a status.
            if (oaStatus > 5 || oaStatus < 1) {
                status = "514";
            }
        } catch (Exception e) {
            log.error("人员状态转换异常", e);
            status = "";
        }
        return status;
    }
}
