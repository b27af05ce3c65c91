/*
 * Maps table ic_ldap_auth_error for MyBatis-Plus and Swagger. Each row ties a numeric
 * authentication error code to the multilingual label ids that describe it, plus a custom text
 * with its own label id. The shared id, audit, delete and tenant columns come from LdapBaseBean.
 */
package com.zalmevel.intcenter.ldap.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * All columns use boxed types, so an unset code or label id stays null rather than 0, and
 * MyBatis-Plus's default not-null update strategy leaves such columns untouched on update.
 */
@TableName("ic_ldap_auth_error")
@ApiModel("Ldap认证错误信息 Bean")
public class LdapAuthErrorBean extends LdapBaseBean {


    /** 认证错误码 */
    @TableField("error_code")
    @ApiModelProperty(name = "errorCode", value = "认证错误码", dataType = "Integer", example = "100")
    private Integer errorCode;

    /** 默认描述多语言 id */
    @TableField("default_labelId")
    @ApiModelProperty(name = "defaultLabelId", value = "默认描述多语言 id", dataType = "Integer", example = "1234")
    private Integer defaultLabelId;

    /** 场景描述多语言 id */
    @TableField("description_labelId")
    @ApiModelProperty(name = "descriptionLabelId", value = "场景描述多语言 id", dataType = "Integer", example = "1234")
    private Integer descriptionLabelId;

    /** 自定义描述多语言 默认值 */
    @TableField("custom")
    @ApiModelProperty(name = "custom", value = "自定义描述多语言 默认值", dataType = "String", example = "默认值")
    private String custom;

    /** 自定义描述多语言 id */
    @TableField("custom_labelId")
    @ApiModelProperty(name = "customLabelId", value = "自定义描述多语言 id", dataType = "Long", example = "123456789")
    private Long customLabelId;

    /**
     * The code is an Integer such as 100, so compare it with equals rather than ==, which matches
     * reliably only for values cached between -128 and 127.
     */
    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public Integer getDefaultLabelId() {
        return defaultLabelId;
    }

    public void setDefaultLabelId(Integer defaultLabelId) {
        this.defaultLabelId = defaultLabelId;
    }

    public Integer getDescriptionLabelId() {
        return descriptionLabelId;
    }

    public void setDescriptionLabelId(Integer descriptionLabelId) {
        this.descriptionLabelId = descriptionLabelId;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    /**
     * This label id is a Long, while the default and description label ids are Integer, so the
     * three cannot be passed interchangeably.
     */
    public Long getCustomLabelId() {
        return customLabelId;
    }

    public void setCustomLabelId(Long customLabelId) {
        this.customLabelId = customLabelId;
    }
}
