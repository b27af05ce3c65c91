/*
 * Maps cipher block modes to one-character string codes, and getInstance turns a stored code back
 * into its constant.
 */
package com.zalmevel.intcenter.encrypt.enums;

public enum Mode {
    ECB("ECB", "0"),
    CBC("CBC", "1"),
    CTR("CTR", "2"),
    OFB("OFB","3"),
    CFB("CFB", "4"),
    ;

    Mode(String name, String code) {
        this.name = name;
        this.code = code;
    }

    private String name;

    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Looks up a mode by code: "1" gives CBC and "4" gives CFB. Any other string yields null, so
     * callers must check the result. A null code throws NullPointerException, because a switch on
     * a String dereferences it.
     */
    public static Mode getInstance(final String code) {
        Mode mode = null;
        switch (code) {
            case "0": {
                mode = ECB;
                break;
            } case "1": {
                mode = CBC;
                break;
            } case "2": {
                mode = CTR;
                break;
            } case "3": {
                mode = OFB;
                break;
            } case "4": {
                mode = CFB;
                break;
            } default: {
                break;
            }
        }
        return mode;
    }

}
