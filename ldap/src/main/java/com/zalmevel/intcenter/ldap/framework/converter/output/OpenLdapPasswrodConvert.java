/*
 * Produces a salted SHA-1 password string prefixed "{SSHA}" from the incoming value. When the
 * value is null or empty, it uses the "password" field of a JSON string held under the context key
 * "param". Any exception is logged and the result becomes null. A separate public helper turns a
 * hex MD5 string into "{MD5}" followed by the Base64 of its bytes.
 */
package com.zalmevel.intcenter.ldap.framework.converter.output;

import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.intcenter.framework.converter.service.IConvert;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("com.zalmevel.intcenter.ldap.framework.converter.output.OpenLdapPasswrodConvert")
public class OpenLdapPasswrodConvert implements IConvert {
    private static final Logger log = LoggerFactory.getLogger(OpenLdapPasswrodConvert.class);

    @Override
    public Object convert(Map<String, Object> context, Object value) {
        Object ldapPassword = null;
        // 默认密码
        String defaultPassword="";
        try {
            // A non-String "param" fails this cast, and the outer catch then returns null.
            String param = StrUtil.nullToEmpty((CharSequence) context.get("param"));
            JSONObject jsonParam=null;
            if(value != null && !"".equals(value)){
                // Any non-empty value is stringified, so the Integer 123 becomes the password
                // "123".
                defaultPassword = value+"";
            }else{
                if (!"".equals(param)) {
                    try {
                        // Malformed JSON is ignored, so jsonParam stays null and the password
                        // stays "", which getSshaPassword maps to null.
                        jsonParam = JSONObject.parseObject(param);
                    } catch (Exception e) {
                    }
                }
                if (jsonParam != null) {
                    defaultPassword = jsonParam.getString("password");
                }
            }
            ldapPassword=getSshaPassword(defaultPassword);
        } catch (Exception e) {
            log.error("OpenLdap密码转换方法报错", e);
        }
        return ldapPassword;
    }

    /**
     * 加盐的SHA摘要（{SSHA}），摘要后附8字节随机盐
     */
    private Object getSshaPassword(String password) throws Exception {
        // A null password (JSON without "password") throws here, and convert catches it and
        // returns null.
        if (password.isEmpty()) {
            return null;
        }
        byte[] salt = new byte[8];
        // A fresh salt on each call means the same password gives a different string each time.
        new SecureRandom().nextBytes(salt);
        MessageDigest sha = MessageDigest.getInstance("SHA-1");
        sha.update(password.getBytes(StandardCharsets.UTF_8));
        sha.update(salt);
        // The 20-byte digest plus the 8-byte salt is 28 bytes, which Base64 encodes to 40
        // characters.
        return "{SSHA}" + java.util.Base64.getEncoder().encodeToString(ArrayUtil.addAll(sha.digest(), salt));
    }

    /**
     * md5转base64
     */
    public String MD5toBASE64(String md5){
        if (md5 == null || md5.equals(""))
            return null;
        // Each pair of hex characters becomes one byte, so "0aFF" gives 0x0A and 0xFF.
        final int len = md5.length() / 2;
        byte[] result = new byte[len];
        char[] achar = md5.toCharArray();
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            result[i] = (byte) (toByte(achar[pos]) << 4 | toByte(achar[pos + 1]));
        }

        return "{MD5}" +  new String(Base64.encodeBase64( result ));
    }

    private int toByte(char c) {
        // The position in the hex alphabet is the nibble value, and upper-casing first makes "a"
        // and "A" both 10.
        return (byte) "0123456789ABCDEF".indexOf(Character.toUpperCase(c));
    }
}
