/*
 * Maps an AD userAccountControl value to a status code. The result is "6" when the bit with value
 * 2 is set; otherwise it is the param's "default" entry, or "3" when there is none.
 */
package com.zalmevel.intcenter.ldap.framework.converter.input;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.intcenter.framework.converter.service.IConvert;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
* <p>AD 转成 ECOLOGY 人员状态</p>
**/
@Component(value = "com.zalmevel.intcenter.ldap.framework.converter.input.GetUserStatus4ADConvert")
public class GetUserStatus4ADConvert implements IConvert {
    private static final Logger log = LoggerFactory.getLogger(GetUserStatus4ADConvert.class);

    @Override
    public Object convert(Map<String, Object> context, Object value) {
        String target = "3";
        // A null value returns "3" right away, without reading the param default.
        if (value == null) {
            return target;
        }
        //Ecology人员状态：
        //	3：启用
        //	6：禁用

        try {
            String param = (String) context.get("param");
            JSONObject jsonObject = JSONObject.parseObject(param);
            if (jsonObject != null) {
                // A "default" entry that is not a string fails the cast, the handler catches it,
                // and the result stays "3".
                target = StrUtil.nullToDefault((CharSequence) jsonObject.get("default"), "3");
            }

            // The value must be a decimal string; a non-numeric value throws, and the handler
            // returns the default already chosen.
            Integer intValue = Integer.valueOf((String)value);
            //取userAccountControl的第2位
            String binaryValue = Integer.toBinaryString(intValue);
            // The last two binary digits are checked. 514 is 1000000010, which ends in "10", so
            // the result is "6". 512 ends in "00" and keeps the default. For 0 or 1 the binary
            // string is one character long, so substring throws, and the handler returns the
            // default.
            String stateValue = binaryValue.substring(binaryValue.length() - 2);
            if (stateValue.startsWith("1")) {
                target = "6";
            }
        } catch (Exception e) {
            log.error("获取AD用户状态", e);
        }

        return target;
    }

}
