/*
 * Maps one row of table ic_ldap_updpwd, the password-change settings for one LDAP configuration.
 * It holds an enable flag, certificate options with a keystore path and password, the port, the
 * attributes that hold the password and the account, a transformation-rule id, and two flags for
 * forcing a password change. Each field names its column explicitly, because the column names mix
 * camelCase and snake_case. Only getters and setters follow.
 */
package com.zalmevel.intcenter.ldap.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @描述 ldap修改密码信息表Bean
 **/
@TableName("ic_ldap_updpwd")
@ApiModel(value = "ldap修改密码信息 Bean")
public class LdapUpdatePwdBean extends LdapBaseBean{

    @TableField(value = "ldapId")
    @ApiModelProperty(name = "ldapId", value = "标识", dataType = "String", example = "123456789")
    private String ldapId;

    /**
     * Enable flag kept as text. The API example "1" is the only value named here.
     */
    @TableField(value = "isUsed")
    @ApiModelProperty(name = "isUsed", value = "是否启用", dataType = "String", example = "1")
    private String isUsed;

    /**
     * Per the API description, this flag enables the default certificate. keystorePath and
     * keystorePassword describe a certificate file and its password.
     */
    @TableField(value = "passingCert")
    @ApiModelProperty(name = "passingCert", value = "启用默认证书", dataType = "String", example = "1")
    private String passingCert;

    @TableField(value = "keystorePath")
    @ApiModelProperty(name = "keystorePath", value = "证书路径", dataType = "String", example = "1")
    private String keystorePath;

    @TableField(value = "keystorePassword")
    @ApiModelProperty(name = "keystorePassword", value = "证书密码", dataType = "String", example = "1")
    private String keystorePassword;

    /**
     * Kept as a String, not a number. The example 636 is the standard port for LDAP over TLS.
     */
    @TableField(value = "port")
    @ApiModelProperty(name = "port", value = "LDAP端口", dataType = "String", example = "636")
    private String port;

    /**
     * The example unicodePwd is the Active Directory attribute that takes passwords.
     * ldapPwdFieldType records whether the name was browsed or typed.
     */
    @TableField(value = "ldapPwdField")
    @ApiModelProperty(name = "ldapPwdField", value = "LDAP密码属性", dataType = "String", example = "unicodePwd")
    private String ldapPwdField;

    /**
     * Holds the identifier of a transformation rule, not the rule itself.
     */
    @TableField(value = "transRule")
    @ApiModelProperty(name = "transRule", value = "转换规则标识", dataType = "String", example = "123456789")
    private String transRule;

    /**
     * nextUpdPwd and expireUpdPwd are text flags. Per the API descriptions, one makes the user
     * change the password at next login and the other changes it when the LDAP password expires.
     */
    @TableField(value = "nextUpdPwd")
    @ApiModelProperty(name = "nextUpdPwd", value = "用户下次登录时须更新密码", dataType = "String", example = "1")
    private String nextUpdPwd;

    @TableField(value = "expireUpdPwd")
    @ApiModelProperty(name = "expireUpdPwd", value = "LDAP密码过期修改密码", dataType = "String", example = "1")
    private String expireUpdPwd;

    /**
     * Column ldapPwdField_type differs from the Java name. The API description gives 0 for a browse
     * button and 1 for an input box.
     */
    @TableField(value = "ldapPwdField_type")
    @ApiModelProperty(name = "ldapPwdFieldType", value = "LDAP密码属性类型 0：浏览按钮；1：输入框", dataType = "String", example = "1")
    private String ldapPwdFieldType;

    /**
     * The snake_case column name is given explicitly, so the mapping does not depend on any global
     * camelCase-to-underscore setting. LDAP attribute names are case-insensitive, so the example
     * samAccountName names the same attribute as sAMAccountName.
     */
    @TableField(value = "ldap_account_field")
    @ApiModelProperty(name = "ldapAccountField", value = "LDAP账号属性", dataType = "String", example = "samAccountName")
    private String ldapAccountField;

    /**
     * Uses the same 0/1 convention as ldapPwdFieldType: 0 for a browse button and 1 for an input
     * box.
     */
    @TableField(value = "ldap_account_field_type")
    @ApiModelProperty(name = "ldapAccountFieldType", value = "LDAP账号属性类型 0：浏览按钮；1：输入框", dataType = "String", example = "1")
    private String ldapAccountFieldType;

    public String getLdapId() {
        return ldapId;
    }

    public void setLdapId(String ldapId) {
        this.ldapId = ldapId;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    public String getPassingCert() {
        return passingCert;
    }

    public void setPassingCert(String passingCert) {
        this.passingCert = passingCert;
    }

    public String getKeystorePath() {
        return keystorePath;
    }

    public void setKeystorePath(String keystorePath) {
        this.keystorePath = keystorePath;
    }

    public String getKeystorePassword() {
        return keystorePassword;
    }

    public void setKeystorePassword(String keystorePassword) {
        this.keystorePassword = keystorePassword;
    }

    public String getPort() {
        return port;
    }

    /**
     * Stores the text as given. Nothing here parses it or checks the range, so a value such as
     * "abc" is kept unchanged.
     */
    public void setPort(String port) {
        this.port = port;
    }

    public String getLdapPwdField() {
        return ldapPwdField;
    }

    public void setLdapPwdField(String ldapPwdField) {
        this.ldapPwdField = ldapPwdField;
    }

    public String getTransRule() {
        return transRule;
    }

    public void setTransRule(String transRule) {
        this.transRule = transRule;
    }

    public String getNextUpdPwd() {
        return nextUpdPwd;
    }

    public void setNextUpdPwd(String nextUpdPwd) {
        this.nextUpdPwd = nextUpdPwd;
    }

    public String getExpireUpdPwd() {
        return expireUpdPwd;
    }

    public void setExpireUpdPwd(String expireUpdPwd) {
        this.expireUpdPwd = expireUpdPwd;
    }

    public String getLdapPwdFieldType() {
        return ldapPwdFieldType;
    }

    public void setLdapPwdFieldType(String ldapPwdFieldType) {
        this.ldapPwdFieldType = ldapPwdFieldType;
    }

    public String getLdapAccountField() {
        return ldapAccountField;
    }

    public void setLdapAccountField(String ldapAccountField) {
        this.ldapAccountField = ldapAccountField;
    }

    public String getLdapAccountFieldType() {
        return ldapAccountFieldType;
    }

    /**
     * No check here that the code is 0 or 1, so any string is stored.
     */
    public void setLdapAccountFieldType(String ldapAccountFieldType) {
        this.ldapAccountFieldType = ldapAccountFieldType;
    }
}
