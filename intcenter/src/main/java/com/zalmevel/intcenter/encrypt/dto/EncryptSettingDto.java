/*
 * Holds one encryption request and its settings as plain fields: the input text, an on/off flag,
 * algorithm, mode, padding, key, IV, output form, RSA key pair, output case, source flag and salt.
 * Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.zalmevel.intcenter.encrypt.dto;

import lombok.Data;

@Data
public class EncryptSettingDto {
    private Long id;

    /**
     * 待加密的密文
     */
    private String str;

    /**
     * 是否进行加密：是：“1” 否: "0"
     */
    private String isEncrypt;

    /**
     * 加密方法
     */
    private String encryptName;

    /**
     * 加密模式方法
     */
    private String encryptModel;

    /**
     * 加密填充方式
     */
    private String encryptFill;

    /**
     * 加密秘钥
     */
    private String encryptKey;

    /**
     * 加密向量
     */
    private String encryptIv;

    /**
     * 加密输出方式
     */
    private String encryptOut;

    /**
     * RSA加密公钥
     */
    private String rsaPubkey;

    /**
     * RSA加密私钥
     */
    private String rsaPrikey;

    /**
     * 加密输出大小写
     */
    private String outCase;

    /**
     * 是否加密源文件
     */
    private String isEncryptbyori;

    /**
     * 加密盐值
     */
    private String encryptSalt;
}
