/*
 * Chooses how cipher bytes become text and back. getInstance maps a code to HEX or BASE64, then
 * encode and decode hand off to the matching EncryptUtils routine. Both switch on the name field,
 * so the name string, not the constant itself, picks the codec.
 */
package com.zalmevel.intcenter.encrypt.enums;

import com.zalmevel.intcenter.encrypt.utils.EncryptUtils;

/**
 * @Description: 输出编码
 */
public enum Output {
    HEX("HEX", "0"),
    BASE64("BASE64", "1");


    private String name;

    private String code;


    Output(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    /**
     * Code "0" gives HEX and "1" gives BASE64. Anything else returns null, and a null code throws
     * NullPointerException in the switch.
     */
    public static Output getInstance(final String code) {
        Output output = null;
        switch (code) {
            case "0": {
                output = HEX;
                break;
            } case "1" : {
                output = BASE64;
                break;
            } default : {
                break;
            }
        }
        return output;
    }

    public String getCode() {
        return code;
    }


    /**
     * 实现内容编码
     */
    public String encode(byte[] content) {
        // Starts empty, so a name matching neither case returns an empty string rather than null.
        String result = "";
        switch (name) {
            case "BASE64": {
                result = EncryptUtils.encodeBase64(content);
                break;
            }
            case "HEX": {
                result = EncryptUtils.encodeHex(content);
                break;
            }
            default: {
                break;
            }
        }
        return result;

    }

    public byte[] decode(String content) {
        // Unlike encode, an unmatched name leaves this result null.
        byte[] result = null;
        switch (name) {
            case "BASE64": {
                result = EncryptUtils.decodeBase64(content);
                break;
            }
            case "HEX": {
                result = EncryptUtils.decodeHex(content);
                break;
            }
            default: {
                break;
            }
        }
        return result;
    }
}
