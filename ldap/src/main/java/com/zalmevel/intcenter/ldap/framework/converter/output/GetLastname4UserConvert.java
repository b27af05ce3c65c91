/*
 * Extracts the surname from a full name. If a listed surname from the param's comma-separated
 * "lastname" entry (full-width commas included) starts the name, that listed surname is returned.
 * Otherwise, or with no list, the first character is returned. On any failure it returns the value
 * as received, converted from null to empty.
 */
package com.zalmevel.intcenter.ldap.framework.converter.output;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.intcenter.framework.converter.service.IConvert;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component(value = "com.zalmevel.intcenter.ldap.framework.converter.output.GetLastname4UserConvert")
public class GetLastname4UserConvert implements IConvert {
    private static final Logger log = LoggerFactory.getLogger(GetLastname4UserConvert.class);

    @Override
    public Object convert(Map<String, Object> context, Object value) {
        // This cast runs outside the try block, so a non-CharSequence value sends a
        // ClassCastException to the caller.
        String lastname = StrUtil.nullToEmpty((CharSequence) value);


        try {
            String param = StrUtil.nullToEmpty((CharSequence) context.get("param"));

            JSONObject jsonParam = null;
            String lastnameList = "";

            if(JSONUtil.isJsonObj(param)){
                jsonParam = JSONObject.parseObject(param);
            }
            if (jsonParam != null) {
                lastnameList = StrUtil.nullToEmpty(jsonParam.getString("lastname"));
            }
            lastnameList = lastnameList.replace("，", ",");
            // An empty or missing list splits to [""], which skips the list branch.
            String[] lastnameArray = lastnameList.split(",");

            if(lastnameArray.length > 0 && !lastnameArray[0].isEmpty()){
                //需要支持复姓
                boolean matched = false;
                // The first match in list order is returned. With "欧,欧阳", the name "欧阳修" gives "欧"
                // rather than "欧阳", so compound surnames must come first.
                for(String la : lastnameArray){
                    if(lastname.startsWith(la)){
                        lastname = la;
                        matched = true;
                        break;
                    }
                }
                if(!matched){
                    // An empty name makes substring(0, 1) throw; the handler catches it and the
                    // empty name is returned.
                    lastname = lastname.substring(0, 1);
                }

                return lastname;
            }

            lastname = lastname.substring(0, 1);
        } catch (Exception e) {
            log.debug("获取OA用户  中文姓 转换异常", e);
        }

        return lastname;
    }

}
