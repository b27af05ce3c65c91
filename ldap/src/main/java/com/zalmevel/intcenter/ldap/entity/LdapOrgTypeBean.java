/*
 * Stores one rule for classifying LDAP organization entries in ic_ldap_orgtype: an attribute name,
 * how that name was entered, an attribute value and a type code, which the annotation documents as
 * 0 for subcompany and 1 for department. The accessors carry no logic, and keepId resets the bean
 * in place so only id remains.
 */
package com.zalmevel.intcenter.ldap.entity;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * ldap正向同步组织类型设置实体类
 * </p>
 */
@TableName("ic_ldap_orgtype")
@ApiModel("ldap正向同步组织类型设置 Bean")
public class LdapOrgTypeBean extends LdapBaseBean {

    /**
     * 标识
     */
    @TableField("ldapId")
    @ApiModelProperty(name = "ldapScope", value = "标识", dataType = "String", example = "123456789")
    private String ldapId;

    /**
     * LDAP组织架构类型属性名
     */
    @TableField("name")
    @ApiModelProperty(name = "name", value = "LDAP组织架构类型属性名", dataType = "String", example = "description")
    private String name;

    /**
     * LDAP组织架构类型属性名类型  0：浏览按钮；1：输入框
     */
    @TableField("name_type")
    @ApiModelProperty(name = "nameType", value = "LDAP组织架构类型属性名类型（0：浏览按钮；1：输入框）", dataType = "String", example = "1")
    private String nameType;

    /**
     * LDAP组织架构类型属性值
     */
    @TableField("value")
    @ApiModelProperty(name = "value", value = "LDAP组织架构类型属性值", dataType = "String", example = "1")
    private String value;

    /**
     * LDAP组织架构类型
     */
    @TableField("type")
    @ApiModelProperty(name = "type", value = "LDAP组织架构类型 0：分部；1：部门", dataType = "String", example = "1")
    private String type;

    public String getLdapId() {
        return ldapId;
    }

    public void setLdapId(String ldapId) {
        this.ldapId = ldapId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Type code as a string; any text other than the two documented codes is stored without a
     * check.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Column name_type, which differs from the property nameType, so SQL written by column must
     * use the underscored name.
     */
    public String getNameType() {
        return nameType;
    }

    public void setNameType(String nameType) {
        this.nameType = nameType;
    }

    /**
     * 清空当前对象除id外的所有属性
     */
    public LdapOrgTypeBean keepId() {
        // Copies every property of a new LdapOrgTypeBean onto this one except id; Hutool also
        // copies nulls, so ldapId, name, nameType, value, type and any inherited property other
        // than id are reset to a fresh instance's values.
        BeanUtil.copyProperties(new LdapOrgTypeBean(),this,"id");
        // Returns this same object rather than a copy, so the reset can be used inline.
        return this;
    }
}
