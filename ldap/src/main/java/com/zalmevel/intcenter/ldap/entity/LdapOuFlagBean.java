/*
 * Holds per-LDAP settings in ic_ldap_ouflag for three kinds of entries: subcompany, department and
 * person. For each kind it keeps a flag text (the examples are OU and CN), an OA field name, and a
 * list of objectClass names held as one string. The three object-class properties use shorter
 * column names, sObjectClass, dObjectClass and pObjectClass, so SQL written by column must use
 * those. The class has only getters and setters and does no validation.
 */
package com.zalmevel.intcenter.ldap.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * ldap反向同步OU组织类型设置实体类
 * </p>
 */
@TableName("ic_ldap_ouflag")
@ApiModel("ldap反向同步OU组织类型设置 Bean")
public class LdapOuFlagBean extends LdapBaseBean{

    /**
     * 标识
     */
    @TableField("ldapId")
    @ApiModelProperty(name = "ldapId", value = "标识", dataType = "String", example = "123456789")
    private String ldapId;

    /**
     * LDAP分部域标识
     */
    @TableField("subComFlag")
    @ApiModelProperty(name = "subComFlag", value = "LDAP分部域标识", dataType = "String", example = "OU")
    private String subComFlag;

    /**
     * LDAP分部域取OA分部值字段
     */
    @TableField("subComOaField")
    @ApiModelProperty(name = "subComOaField", value = "LDAP分部域取OA分部值字段", dataType = "String", example = "name")
    private String subComOaField;

    /**
     * LDAP部门域标识
     */
    @TableField("deptFlag")
    @ApiModelProperty(name = "deptFlag", value = "LDAP部门域标识", dataType = "String", example = "OU")
    private String deptFlag;

    /**
     * LDAP部门域取OA部门值字段
     */
    @TableField("deptOaField")
    @ApiModelProperty(name = "deptOaField", value = "LDAP部门域取OA分部值字段", dataType = "String", example = "name")
    private String deptOaField;

    /**
     * LDAP人员域标识
     */
    @TableField("personFlag")
    @ApiModelProperty(name = "personFlag", value = "LDAP人员域标识", dataType = "String", example = "CN")
    private String personFlag;

    /**
     * LDAP人员域取OA分部值字段
     */
    @TableField("personOaField")
    @ApiModelProperty(name = "personOaField", value = "LDAP人员域取OA分部值字段", dataType = "String", example = "name")
    private String personOaField;

    /**
     * LDAP分部对应类
     */
    @TableField("sObjectClass")
    @ApiModelProperty(name = "subComObjectClass", value = "LDAP分部对应类", dataType = "String", example = "top;organizationalUnit")
    private String subComObjectClass;

    /**
     * LDAP部门对应类
     */
    @TableField("dObjectClass")
    @ApiModelProperty(name = "deptObjectClass", value = "LDAP部门对应类", dataType = "String", example = "top;organizationalUnit")
    private String deptObjectClass;

    /**
     * LDAP人员对应类
     */
    @TableField("pObjectClass")
    @ApiModelProperty(name = "personObjectClass", value = "LDAP人员对应类", dataType = "String", example = "top;person;organizationalPerson;user")
    private String personObjectClass;

    /**
     * Plain string key column; no uniqueness is declared in this entity.
     */
    public String getLdapId() {
        return ldapId;
    }

    public void setLdapId(String ldapId) {
        this.ldapId = ldapId;
    }

    /**
     * Flag text such as OU for subcompany entries; stored as given, so its case and spacing are
     * whatever was saved.
     */
    public String getSubComFlag() {
        return subComFlag;
    }

    public void setSubComFlag(String subComFlag) {
        this.subComFlag = subComFlag;
    }

    /**
     * OA field name, such as name, held next to subComFlag in its own column for subcompany
     * entries.
     */
    public String getSubComOaField() {
        return subComOaField;
    }

    public void setSubComOaField(String subComOaField) {
        this.subComOaField = subComOaField;
    }

    /**
     * Department flag, also OU in the example, so it can equal the subcompany flag; the entity
     * keeps both without comparing them.
     */
    public String getDeptFlag() {
        return deptFlag;
    }

    public void setDeptFlag(String deptFlag) {
        this.deptFlag = deptFlag;
    }

    public String getDeptOaField() {
        return deptOaField;
    }

    public void setDeptOaField(String deptOaField) {
        this.deptOaField = deptOaField;
    }

    /**
     * Person flag, CN in the example; each entry kind has its own column, so the three flags can
     * be set independently.
     */
    public String getPersonFlag() {
        return personFlag;
    }

    public void setPersonFlag(String personFlag) {
        this.personFlag = personFlag;
    }

    public String getPersonOaField() {
        return personOaField;
    }

    public void setPersonOaField(String personOaField) {
        this.personOaField = personOaField;
    }

    /**
     * Column sObjectClass; the annotated example packs several class names into one
     * semicolon-separated string such as top;organizationalUnit, and this getter returns that
     * joined text without splitting it.
     */
    public String getSubComObjectClass() {
        return subComObjectClass;
    }

    public void setSubComObjectClass(String subComObjectClass) {
        this.subComObjectClass = subComObjectClass;
    }

    /**
     * Column dObjectClass; uses the same semicolon-joined format, and its example matches the
     * subcompany one, so the two lists can be identical.
     */
    public String getDeptObjectClass() {
        return deptObjectClass;
    }

    public void setDeptObjectClass(String deptObjectClass) {
        this.deptObjectClass = deptObjectClass;
    }

    /**
     * Column pObjectClass; the person example joins four names,
     * top;person;organizationalPerson;user, into one string that this getter returns unchanged.
     */
    public String getPersonObjectClass() {
        return personObjectClass;
    }

    public void setPersonObjectClass(String personObjectClass) {
        this.personObjectClass = personObjectClass;
    }
}
