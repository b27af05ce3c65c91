/*
 * Converts bytes to and from text through stateless static methods: standard Base64 through the
 * JDK and lowercase hex through Commons Codec.
 */
package com.zalmevel.intcenter.encrypt.utils;

import java.util.Base64;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

/**
 * @Description: 加密内容的编码工具（BASE64 / HEX）
 */
public class EncryptUtils {

    public static String encodeBase64(byte[] content) {
        return Base64.getEncoder().encodeToString(content);
    }

    public static byte[] decodeBase64(String content) {
        return Base64.getDecoder().decode(content);
    }

    public static String encodeHex(byte[] content) {
        return Hex.encodeHexString(content);
    }

    public static byte[] decodeHex(String content) {
        try {
            return Hex.decodeHex(content);
        } catch (DecoderException e) {
            // Bad hex therefore fails with IllegalArgumentException, the same type the JDK Base64
            // decoder throws, so callers catch one type for both decoders.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
