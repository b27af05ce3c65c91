/*
 * Maps one LDAP attribute to one OA field for an LDAP configuration, stored as a MyBatis-Plus row
 * in ic_ldap_mapfield. Each row also names a conversion rule and where that rule comes from, plus
 * data type, operation type and a primary-key marker. Several property names differ from their
 * columns, such as transRule to transrule and ldapAttributeType to ldapAttribute_type, so queries
 * written by column must use the annotated names. Every property is a string, including the codes
 * documented as 0 or 1.
 */
package com.zalmevel.intcenter.ldap.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * ldap同步字段映射表实体类
 * </p>
 *
 */
@TableName("ic_ldap_mapfield")
@ApiModel("ldap同步字段映射表 Bean")
public class LdapMapFieldBean extends LdapBaseBean{

    /**
     * 标识
     */
    @TableField("ldapId")
    @ApiModelProperty(name = "ldapId", value = "标识", dataType = "String", example = "123456789")
    private String ldapId;

    /**
     * OA赋值字段
     */
    @TableField("oaField")
    @ApiModelProperty(name = "oaField", value = "OA赋值字段", dataType = "String", example = "name")
    private String oaField;

    /**
     * 转换规则标识
     */
    @TableField("transrule")
    @ApiModelProperty(name = "transRule", value = "转换规则标识", dataType = "String", example = "123456789")
    private String transRule;

    /**
     * LDAP属性
     */
    @TableField("ldapAttribute")
    @ApiModelProperty(name = "ldapAttribute", value = "LDAP属性", dataType = "String", example = "displayName")
    private String ldapAttribute;

    /**
     * 数据类型
     */
    @TableField("dataType")
    @ApiModelProperty(name = "dataType", value = "数据类型", dataType = "String", example = "1")
    private String dataType;

    /**
     * 操作类型
     */
    @TableField("operationType")
    @ApiModelProperty(name = "operationType", value = "操作类型", dataType = "String", example = "1")
    private String operationType;

    /**
     * 是否为同步主键 1是同步主键，非1不是，默认不是
     */
    @TableField("pk")
    @ApiModelProperty(name = "pk", value = "是否为同步主键 1是同步主键，非1不是，默认不是", dataType = "String", example = "1")
    private String pk;

    /**
     * 转换规则标识来源 0：集成转换规则；1：esb转换规则
     */
    @TableField("transrule_from")
    @ApiModelProperty(name = "transRuleFrom", value = "转换规则标识来源 0：集成转换规则；1：esb转换规则", dataType = "String", example = "1")
    private String transRuleFrom;

    /**
     * Ldap取值属性类型 0：浏览按钮；1：输入框
     */
    @TableField("ldapAttribute_type")
    @ApiModelProperty(name = "ldapAttributeType", value = "Ldap取值属性类型 0：浏览按钮；1：输入框", dataType = "String", example = "1")
    private String ldapAttributeType;


    /**
     * Plain string key with no uniqueness declared, so many mapping rows can carry the same
     * ldapId, one per mapped field.
     */
    public String getLdapId() {
        return ldapId;
    }

    public void setLdapId(String ldapId) {
        this.ldapId = ldapId;
    }

    /**
     * OA-side field name, such as name in the annotation example, kept in the same row as
     * ldapAttribute.
     */
    public String getOaField() {
        return oaField;
    }

    public void setOaField(String oaField) {
        this.oaField = oaField;
    }

    public String getTransRule() {
        return transRule;
    }

    /**
     * The value is stored in the transRule field, which maps to column "transrule".
     */
    public void setTransRule(String transRule) {
        this.transRule = transRule;
    }

    /**
     * LDAP attribute name as text, such as displayName; its case is stored as given and not
     * normalized.
     */
    public String getLdapAttribute() {
        return ldapAttribute;
    }

    public void setLdapAttribute(String ldapAttribute) {
        this.ldapAttribute = ldapAttribute;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    /**
     * Returns the raw marker; by the documented rule only the exact string "1" marks a key field,
     * so "true", " 1" or null all count as not a key.
     */
    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    /**
     * Stored in column transrule_from as text; a value outside the two documented codes is
     * accepted by the entity unchanged.
     */
    public String getTransRuleFrom() {
        return transRuleFrom;
    }

    public void setTransRuleFrom(String transRuleFrom) {
        this.transRuleFrom = transRuleFrom;
    }

    /**
     * Column ldapAttribute_type; like the other type codes it is a string, so compare it with "0"
     * or "1" rather than a number.
     */
    public String getLdapAttributeType() {
        return ldapAttributeType;
    }

    public void setLdapAttributeType(String ldapAttributeType) {
        this.ldapAttributeType = ldapAttributeType;
    }
}
