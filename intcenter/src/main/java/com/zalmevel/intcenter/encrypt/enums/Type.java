package com.zalmevel.intcenter.encrypt.enums;

/**
 * @Description: 加密算法类别
 */
public enum Type {

    /**
     * 摘要算法
     */
    Digest,

    /**
     * 对称加密算法
     */
    SymEncrypt,

    /**
     * 非对称加密算法
     */
    AsymEncrypt
}
