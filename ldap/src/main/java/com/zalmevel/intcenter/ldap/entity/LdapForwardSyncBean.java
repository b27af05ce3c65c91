/*
 * Holds one LDAP forward-sync node configuration as a MyBatis-Plus entity mapped to table
 * ic_ldap_fsync, with each property bound to an explicit column name and described for Swagger.
 * Switches such as whether to sync organizations or users are kept as strings rather than
 * booleans, so they are compared as text like the documented example "1". The two Long IDs are
 * written to JSON as strings and are written on update even when null. keepId resets the bean in
 * place so that only its id property survives.
 */
package com.zalmevel.intcenter.ldap.entity;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * ldap正向同步节点配置实体类
 * </p>
 */
@TableName("ic_ldap_fsync")
@ApiModel("ldap正向同步节点配置 Bean")
public class LdapForwardSyncBean extends LdapBaseBean{

    /**
     * 标识
     */
    @TableField("ldapId")
    @ApiModelProperty(name = "ldapId", value = "标识", dataType = "String", example = "123456789")
    private String ldapId;

    /**
     * 是否同步组织架构
     */
    @TableField("syncOrg")
    @ApiModelProperty(name = "syncOrg", value = "是否同步组织架构", dataType = "String", example = "1")
    private String syncOrg;

    /**
     * 是否同步人员
     */
    @TableField("syncUser")
    @ApiModelProperty(name = "syncUser", value = "是否同步人员", dataType = "String", example = "1")
    private String syncUser;

    /**
     * 指定分部ID
     */
    @JsonSerialize(using= ToStringSerializer.class)
    @TableField(value = "subCompanyId", updateStrategy = FieldStrategy.IGNORED)
    @ApiModelProperty(name = "subCompanyId", value = "指定分部ID", dataType = "Long", example = "123456789")
    private Long subCompanyId;

    /**
     * 指定部门ID
     */
    @JsonSerialize(using= ToStringSerializer.class)
    @TableField(value = "departmentId", updateStrategy = FieldStrategy.IGNORED)
    @ApiModelProperty(name = "departmentId", value = "指定部门ID", dataType = "Long", example = "123456789")
    private Long departmentId;

    /**
     * 目标域
     */
    @TableField("baseDomain")
    @ApiModelProperty(name = "baseDomain", value = "LDAP目标域", dataType = "String", example = "OU=E10测试,DC=corp,DC=example")
    private String baseDomain;

    /**
     * 目标域类型
     */
    @TableField("baseDomain_type")
    @ApiModelProperty(name = "baseDomainType", value = "LDAP目标域类型（0：浏览按钮；1：输入框）", dataType = "String", example = "1")
    private String baseDomainType;
    /**
     * 离职检测
     */
    @TableField("isCheckUser")
    @ApiModelProperty(name = "isCheckUser", value = "人员离职检测", dataType = "String", example = "1")
    private String isCheckUser;

    /**
     * 组织封存检测
     */
    @TableField("isCheckOrg")
    @ApiModelProperty(name = "isCheckOrg", value = "组织封存检测", dataType = "String", example = "1")
    private String isCheckOrg;

    /**
     * 组织架构同步条件
     */
    @TableField("orgFilter")
    @ApiModelProperty(name = "orgFilter", value = "组织架构同步条件", dataType = "String", example = "(|(objectClass=organization)(objectClass=organizationalUnit))")
    private String orgFilter;

    /**
     * 人员同步条件
     */
    @TableField("userFilter")
    @ApiModelProperty(name = "userFilter", value = "人员同步条件", dataType = "String", example = "(&(|(objectClass=user)(objectClass=person))(!(objectClass=computer)))")
    private String userFilter;

    /**
     * 开启层级同步
     */
    @TableField("isLevelSync")
    @ApiModelProperty(name = "isLevelSync", value = "开启层级同步", dataType = "String", example = "1")
    private String isLevelSync;

    /**
     * 开启组模块同步
     */
    @TableField("isGroupSync")
    @ApiModelProperty(name = "isGroupSync", value = "开启组模块同步", dataType = "String", example = "1")
    private String isGroupSync;

    /**
     * 排序字段
     */
    @TableField("num")
    @ApiModelProperty(name = "num", value = "排序字段", dataType = "Integer", example = "1")
    private Integer num;

    /**
     * 同步对象操作类型
     */
    @TableField("operation_type")
    @ApiModelProperty(name = "operationType", value = "同步对象操作类型", dataType = "String", example = "1")
    private String operationType;


    /**
     * Plain string column ldapId; the entity declares no relation annotation, so this value is
     * only a key that queries match against.
     */
    public String getLdapId() {
        return ldapId;
    }

    public void setLdapId(String ldapId) {
        this.ldapId = ldapId;
    }

    /**
     * Stored as text, not a Boolean, so a flag such as "1" must be compared as a string; null
     * means the column holds no value.
     */
    public String getSyncOrg() {
        return syncOrg;
    }

    public void setSyncOrg(String syncOrg) {
        this.syncOrg = syncOrg;
    }

    /**
     * Same string-flag rule as syncOrg: "1" and 1 are different things here, and null is possible.
     */
    public String getSyncUser() {
        return syncUser;
    }

    public void setSyncUser(String syncUser) {
        this.syncUser = syncUser;
    }

    /**
     * Serialized to JSON as a string through ToStringSerializer, so an ID above 2^53 such as
     * 9007199254740993 reaches a JavaScript client exactly instead of being rounded to
     * 9007199254740992.
     */
    public Long getSubCompanyId() {
        return subCompanyId;
    }

    /**
     * Because this column uses FieldStrategy.IGNORED for updates, a null set here is written on
     * update and clears subCompanyId in the table, while columns under the default strategy keep
     * their stored value when the property is null.
     */
    public void setSubCompanyId(Long subCompanyId) {
        this.subCompanyId = subCompanyId;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    /**
     * Same update rule as subCompanyId: null is written through, so passing null clears the stored
     * department rather than leaving it unchanged.
     */
    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public String getBaseDomain() {
        return baseDomain;
    }

    /**
     * Holds the target DN text exactly as given, like the annotated OU=...,DC=... example; no
     * parsing or escaping happens in this bean.
     */
    public void setBaseDomain(String baseDomain) {
        this.baseDomain = baseDomain;
    }

    public String getIsCheckUser() {
        return isCheckUser;
    }

    public void setIsCheckUser(String isCheckUser) {
        this.isCheckUser = isCheckUser;
    }

    public String getIsCheckOrg() {
        return isCheckOrg;
    }

    public void setIsCheckOrg(String isCheckOrg) {
        this.isCheckOrg = isCheckOrg;
    }

    /**
     * Returns the stored LDAP search filter text unchanged; the entity does not check its syntax,
     * so an unbalanced parenthesis is stored as is.
     */
    public String getOrgFilter() {
        return orgFilter;
    }

    public void setOrgFilter(String orgFilter) {
        this.orgFilter = orgFilter;
    }

    public String getUserFilter() {
        return userFilter;
    }

    public void setUserFilter(String userFilter) {
        this.userFilter = userFilter;
    }

    public String getIsLevelSync() {
        return isLevelSync;
    }

    public void setIsLevelSync(String isLevelSync) {
        this.isLevelSync = isLevelSync;
    }

    public String getIsGroupSync() {
        return isGroupSync;
    }

    public void setIsGroupSync(String isGroupSync) {
        this.isGroupSync = isGroupSync;
    }

    /**
     * The property is baseDomainType but the column is baseDomain_type, so SQL written by hand
     * must use the underscored name; the 0/1 codes in the annotation are not enforced here.
     */
    public String getBaseDomainType() {
        return baseDomainType;
    }

    public void setBaseDomainType(String baseDomainType) {
        this.baseDomainType = baseDomainType;
    }

    /**
     * Boxed Integer sort key, so a row with no value yields null and anything sorting or unboxing
     * it must handle that case.
     */
    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    /**
     * Mapped to column operation_type, which differs from the property name, so hand-written SQL
     * must use the column name.
     */
    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    /**
     * 清空当前对象除id外的所有属性
     */
    public LdapForwardSyncBean keepId() {
        // Hutool copies each property of a fresh instance onto this object, skipping only "id";
        // null values are copied too, so every other field, inherited ones included, ends up with
        // a new instance's value, which for this class's own fields is null.
        BeanUtil.copyProperties(new LdapForwardSyncBean(),this,"id");
        // Returns the same instance, not a copy, so the reset can be used inline in an expression.
        return this;
    }
}
