/*
 * Maps one row of table ic_ldap_auth for MyBatis-Plus and describes it for Swagger. It holds the
 * authentication-attribute settings of one LDAP entry, which it references by ldapId. The id,
 * audit times, creator, logical-delete flag and tenant key are inherited from LdapBaseBean, and
 * every column added here is a plain string.
 */
package com.zalmevel.intcenter.ldap.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Each field names its column explicitly because the stored names are mixed case, such as
 * ldapAuthField_type, which default camel-to-underscore mapping of ldapAuthFieldType would not
 * produce.
 */
@TableName("ic_ldap_auth")
@ApiModel("ldap认证信息 Bean")
public class LdapAuthBean extends LdapBaseBean{

    /** 标识 */
    @TableField("ldapId")
    @ApiModelProperty(name = "ldapId", value = "标识", dataType = "String", example = "123456789")
    private String ldapId;

    /** 是否启用 */
    @TableField("isUsed")
    @ApiModelProperty(name = "isUsed", value = "是否启用", dataType = "String", example = "1")
    private String isUsed;

    /** LDAP认证属性 */
    @TableField("ldapAuthField")
    @ApiModelProperty(name = "ldapAuthField", value = "LDAP认证属性", dataType = "String", example = "sAmAccountName")
    private String ldapAuthField;


    /** LDAP认证属性类型（0：浏览按钮；1：输入框） */
    @TableField("ldapAuthField_type")
    @ApiModelProperty(name = "ldapAuthFieldType", value = "LDAP认证属性类型（0：浏览按钮；1：输入框）", dataType = "String", example = "1")
    private String ldapAuthFieldType;
    
    


	public String getLdapId() {
		return ldapId;
	}

	public void setLdapId(String ldapId) {
		this.ldapId = ldapId;
	}

	/**
	 * The enabled flag is stored as a string code such as "1" rather than a boolean, so callers
	 * compare strings, not truth values.
	 */
	public String getIsUsed() {
		return isUsed;
	}

	public void setIsUsed(String isUsed) {
		this.isUsed = isUsed;
	}

	public String getLdapAuthField() {
		return ldapAuthField;
	}

	public void setLdapAuthField(String ldapAuthField) {
		this.ldapAuthField = ldapAuthField;
	}

	public String getLdapAuthFieldType() {
		return ldapAuthFieldType;
	}

	public void setLdapAuthFieldType(String ldapAuthFieldType) {
		this.ldapAuthFieldType = ldapAuthFieldType;
	}
    
    
    

}
