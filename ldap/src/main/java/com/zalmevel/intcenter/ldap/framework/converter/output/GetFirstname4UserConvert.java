/*
 * Derives a given name from a full name by removing its surname. Surnames come from a
 * comma-separated "lastname" entry in the JSON param, and full-width commas are also accepted. The
 * first listed surname that prefixes the name is removed. When nothing matches, or no list is
 * configured, the first character is dropped instead. On any failure it returns whatever name it
 * holds at that point.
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

@Component(value = "com.zalmevel.intcenter.ldap.framework.converter.output.GetFirstname4UserConvert")
public class GetFirstname4UserConvert implements IConvert {
    private static final Logger log = LoggerFactory.getLogger(GetFirstname4UserConvert.class);

    @Override
    public Object convert(Map<String, Object> context, Object value) {
        // This cast runs outside the try block, so a value that is not a CharSequence sends a
        // ClassCastException to the caller.
        String firstname = StrUtil.nullToEmpty((CharSequence) value);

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
            // Splitting an empty list gives [""], so an unconfigured list fails the check below
            // and falls through to dropping one character.
            String[] lastnameArray = lastnameList.split(",");

            if(lastnameArray.length > 0 && !lastnameArray[0].isEmpty()){
                //需要支持复姓
                boolean matched = false;
                // The first match in list order wins. With "欧,欧阳", the name "欧阳修" loses only "欧"
                // and becomes "阳修", so compound surnames must be listed first.
                for(String la : lastnameArray){
                    if(firstname.startsWith(la)){
                        firstname = firstname.replaceFirst(la, "");
                        matched = true;
                        break;
                    }
                }
                if(!matched){
                   // An empty name makes substring(1) throw; the handler catches it and returns
                   // the empty name.
                   firstname = firstname.substring(1);
                }

                return firstname;
            }

            firstname = firstname.substring(1);
        } catch (Exception e) {
            log.debug("获取OA用户  中文名 转换异常", e);
        }

        return firstname;
    }

}
