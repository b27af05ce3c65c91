/*
 * Converts strings with the "symmetric" algorithm from EncryptionAlgorithmManager, and decrypts
 * client-sent content through the WeaverCrypto bean. In encode and decode, a failed or empty
 * result falls back to returning the input as given, so an Exception never reaches the caller.
 * decryptJs instead turns any failure into a RuntimeException.
 */
package com.zalmevel.intcenter.encrypt.utils;

import com.zalmevel.common.ln.util.Util;
import com.zalmevel.common.security.encryption.EncryptionAlgorithm;
import com.zalmevel.common.security.transfer.WeaverCrypto;
import com.zalmevel.common.security.util.EncryptionAlgorithmManager;
import com.zalmevel.common.security.util.SecurityKey;
import com.zalmevel.framework.spring.context.CustomizeSpringContextHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StandardSymmeric {

    private static Logger logger = LoggerFactory.getLogger(StandardSymmeric.class);


    public static String encode(String inputstr) {
        String result = "";
        try {
            // Input that null2String turns into an empty string is returned unchanged, so a null
            // input stays null.
            if ("".equals(Util.null2String(inputstr)))
                return inputstr;
            EncryptionAlgorithm<String> encryptionAlgorithm = (EncryptionAlgorithm<String>) EncryptionAlgorithmManager
                    .getInstance("symmetric");
            try {
                result = encryptionAlgorithm.encrypt(inputstr);
            } catch (Exception e) {
                logger.info("", e);
                // An encryption failure is logged at info level, and the plaintext is handed back
                // instead of ciphertext.
                return inputstr;
            }

            // An empty cipher result is not passed on; the input is returned in its place.
            if ("".equals(Util.null2String(result)))
                result = inputstr;

        } catch (Exception e) {
            return inputstr;
        }
        return result;
    }

    public static String decode(String inputstr) {
        String result = "";
        try {
            if ("".equals(Util.null2String(inputstr)))
                return inputstr;
            EncryptionAlgorithm<String> encryptionAlgorithm = (EncryptionAlgorithm<String>) EncryptionAlgorithmManager
                    .getInstance("symmetric");
            try {
                result = encryptionAlgorithm.decrypt(inputstr);
            } catch (Exception e) {
                // The failure is not logged, so a value that was never encrypted passes through
                // decode unchanged.
                return inputstr;
            }
            if ("".equals(Util.null2String(result)))
                result = inputstr;
        } catch (Exception ex) {
            return inputstr;
        }
        return result;
    }


    public static String decryptJs(String encryptKey, String encryptContent) {

        try {
            if ("".equals(Util.null2String(encryptContent))) {
                return encryptContent;
            }

            // The crypto service is looked up by bean name on each call rather than held in a
            // field.
            WeaverCrypto weaverCrypto = CustomizeSpringContextHolder.getBean("com.zalmevel.common.security.transfer.WeaverCrypto", WeaverCrypto.class);
            // The key must be decrypted first, because the content decrypt needs the resulting
            // SecurityKey.
            SecurityKey securityKey = weaverCrypto.decryptKey(encryptKey);
            return weaverCrypto.decrypt(encryptContent, securityKey);

        } catch (Exception e) {
            logger.error("err", e);
            // The cause is only logged; callers get a fixed message without the original exception
            // attached.
            throw new RuntimeException("解密异常");
        }
    }


}
