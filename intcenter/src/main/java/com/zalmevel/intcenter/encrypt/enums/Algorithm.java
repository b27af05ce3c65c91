/*
 * Lists the supported algorithms, each pairing a display name with a category from Type. getType
 * returns the category passed in each constant's constructor call, not the grouping the comments
 * above suggest, so SM2 reports AsymEncrypt.
 */
package com.zalmevel.intcenter.encrypt.enums;

/**
 * @Description: 加密算法枚举类
 */
public enum Algorithm {

    /**
     * 摘要算法
     */
    MD5("MD5", Type.Digest),
    HmacMD5("HmacMD5", Type.Digest),
    SHA1("SHA1", Type.Digest),
    HmacSHA1("HmacSHA1", Type.Digest),
    SHA256("SHA256", Type.Digest),
    HmacSHA256("HmacSHA256", Type.Digest),
    SHA512("SHA512", Type.Digest),
    HmacSHA512("HmacSHA512", Type.Digest),
    SM2("SM2", Type.AsymEncrypt),
    SM3("SM3", Type.Digest),

    /**
     * 对称加密算法
     */
    AES("AES", Type.SymEncrypt),
    DES("DES", Type.SymEncrypt),
    PBE("PBE", Type.SymEncrypt),
    SM4("SM4", Type.SymEncrypt),
    BASE64("BASE64", Type.SymEncrypt),

    /**
     * 非对称加密算法
     */
    RSA("RSA", Type.AsymEncrypt),
    ;

    /**
     * 算法名称
     */
    private String name;

    /**
     * 算法类别
     */
    private Type type;


    Algorithm(String name, Type type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    /**
     * Enum constants are shared singletons, so this setter changes the name for every user of the
     * constant in the JVM, and setType does the same for the category.
     */
    public void setName(String name) {
        this.name = name;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
