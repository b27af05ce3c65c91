/*
 * Lists password-based encryption variants whose display names equal their constant names.
 * getInstance resolves a name string to its constant.
 */
package com.zalmevel.intcenter.encrypt.enums;

/**
 * @Description: pbe加密模式
 */
public enum PbeMode {
    PBEWithMD5AndDES("PBEWithMD5AndDES"),
    PBEWithMD5AndTripleDES("PBEWithMD5AndTripleDES"),
    PBEWithSHA1AndDESede("PBEWithSHA1AndDESede"),
    PBEWithSHA1AndRC2_40("PBEWithSHA1AndRC2_40");

    PbeMode(String name) {
        this.name = name;
    }

    private String name;

    public String getName() {
        return name;
    }

    /**
     * This changes the shared constant's name. getInstance matches fixed literals, though, so
     * lookups still use the original names.
     */
    public void setName(String name) {
        this.name = name;
    }



    /**
     * Matches the exact, case-sensitive name, for example "PBEWithSHA1AndDESede". Any other string
     * returns null instead of throwing as valueOf would, while a null name still throws
     * NullPointerException.
     */
    public static PbeMode getInstance(final String name) {
        PbeMode pbeMode = null;
        switch (name) {
            case "PBEWithMD5AndDES": {
                pbeMode = PBEWithMD5AndDES;
                break;
            }
            case "PBEWithMD5AndTripleDES": {
                pbeMode = PBEWithMD5AndTripleDES;
                break;
            }
            case "PBEWithSHA1AndDESede": {
                pbeMode = PBEWithSHA1AndDESede;
                break;
            }
            case "PBEWithSHA1AndRC2_40": {
                pbeMode = PBEWithSHA1AndRC2_40;
                break;
            }
            default: {
                break;
            }
        }
        return pbeMode;
    }
}
