/*
 * Maps table ic_ldap_authscope for MyBatis-Plus and Swagger. Each row stores one directory scope,
 * such as an OU path, for the LDAP entry given by ldapId, with a string code for how the scope was
 * entered. keepId resets a loaded instance so that only its primary key survives.
 */
package com.zalmevel.intcenter.ldap.entity;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@TableName("ic_ldap_authscope")
@ApiModel("ldap认证范围 Bean")
public class LdapAuthScopeBean extends LdapBaseBean {

    /** 标识 */
    @TableField("ldapId")
    @ApiModelProperty(name = "ldapId", value = "标识", dataType = "String", example = "123456789")
    private String ldapId;

    /** Ldap认证范围 */
    @TableField("ldapScope")
    @ApiModelProperty(name = "ldapScope", value = "Ldap认证范围", dataType = "String", example = "OU=E10测试,DC=corp,DC=example")
    private String ldapScope;
    
    /** Ldap认证范围类型（0：浏览按钮；1：输入框） */
    @TableField("ldapScope_type")
    @ApiModelProperty(name = "ldapScope", value = "Ldap认证范围类型（0：浏览按钮；1：输入框）", dataType = "String", example = "1")
    private String ldapScopeType;

    public String getLdapId() {
        return ldapId;
    }

    public void setLdapId(String ldapId) {
        this.ldapId = ldapId;
    }

    public String getLdapScope() {
        return ldapScope;
    }

    public void setLdapScope(String ldapScope) {
        this.ldapScope = ldapScope;
    }
    
    

    
    public String getLdapScopeType() {
		return ldapScopeType;
	}

	public void setLdapScopeType(String ldapScopeType) {
		this.ldapScopeType = ldapScopeType;
	}

	/** 清空除 id 以外的所有属性 */
	public LdapAuthScopeBean keepId(){
        // Copies from a fresh bean into this one with "id" ignored. Hutool copies nulls by
        // default, so every other field becomes null, including the inherited audit and tenant
        // fields. For example, id 5 with ldapScope "OU=A" ends as id 5 with ldapScope null.
        // Returning this allows chaining.
        BeanUtil.copyProperties(new LdapAuthScopeBean(),this,"id");
        return this;
    }
    


}
