/*
 * Names the padding schemes by string code, and getInstance turns a stored code into its constant.
 */
package com.zalmevel.intcenter.encrypt.enums;

/**
 * @Description: 加密填充方式
 */
public enum Padding {
    PKCS5PADDING("PKCS5PADDING", "0"),
    ZEROPADDING("ZEROPADDING", "2"),
    /**
     * getName returns "ISO10126PADDING", which differs from the constant's name(). Code that
     * compares names must use getName rather than name().
     */
    ISO10126("ISO10126PADDING", "3"),
    ANSIX923("ANSIX923", "4"),
    NOPADDING("NOPADDING", "5");


    private String name;

    private String code;


    Padding(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * No constant uses code "1", so "1" returns null like any unknown code. A null argument throws
     * NullPointerException in the switch.
     */
    public static Padding getInstance(final String code) {
        Padding padding = null;
        switch (code) {
            case "0": {
                padding = PKCS5PADDING;
                break;
            }
            case "2": {
                padding = ZEROPADDING;
                break;
            }
            case "3": {
                padding = ISO10126;
                break;
            }
            case "4": {
                padding = ANSIX923;
                break;
            }
            case "5": {
                padding = NOPADDING;
                break;
            }
            default: {
                break;
            }
        }
        return padding;
    }
}
