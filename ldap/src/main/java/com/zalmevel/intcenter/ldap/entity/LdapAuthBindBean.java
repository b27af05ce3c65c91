/*
 * Maps table ic_ldap_authbind for MyBatis-Plus and Swagger. Each row pairs an LDAP entry
 * identified by ldapId with an OA user, given by employeeId and username, and with that user's
 * directory DN. The shared id, audit, delete and tenant columns come from LdapBaseBean.
 */
package com.zalmevel.intcenter.ldap.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Every field carries an explicit TableField, so each column keeps its stored name, such as
 * employeeId, instead of following default underscore mapping.
 */
@TableName("ic_ldap_authbind")
@ApiModel("ldap认证绑定 Bean")
public class LdapAuthBindBean extends LdapBaseBean {

    /** 标识 */
    @TableField("ldapId")
    @ApiModelProperty(name = "ldapId", value = "标识", dataType = "String", example = "123456789")
    private String ldapId;

    /** OA用户id */
    @TableField("employeeId")
    @ApiModelProperty(name = "employeeId", value = "OA用户employeeId", dataType = "String", example = "123456789")
    private String employeeId;

    /** OA用户account */
    @TableField("username")
    @ApiModelProperty(name = "username", value = "OA用户account", dataType = "String", example = "testuser")
    private String username;

    /** 用户DN */
    @TableField("rdn")
    @ApiModelProperty(name = "rdn", value = "用户DN", dataType = "String", example = "CN=testuser,OU=PG环境集成测试,OU=适配-PG,OU=E10测试,DC=corp,DC=example")
    private String rdn;

    public String getLdapId() {
        return ldapId;
    }

    public void setLdapId(String ldapId) {
        this.ldapId = ldapId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Holds the full distinguished name as one string, e.g. CN=testuser,OU=...,DC=corp,DC=example;
     * nothing here parses or checks it.
     */
    public String getRdn() {
        return rdn;
    }

    public void setRdn(String rdn) {
        this.rdn = rdn;
    }
    
    
    
    
}
