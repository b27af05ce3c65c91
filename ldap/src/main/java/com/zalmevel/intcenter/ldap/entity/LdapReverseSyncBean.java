/*
 * Maps one row of table ic_ldap_rsync through MyBatis-Plus. For one LDAP configuration (ldapId) it
 * holds whether organisations and users are synced back, the subcompany or department to take them
 * from, the LDAP base domain to write into, an ordering number and an operation type. The Jackson
 * and Swagger annotations shape how the same object travels through the REST API, and shared
 * columns come from LdapBaseBean. keepId is the only method that does more than read or write one
 * field.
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
 * @描述 ldap反向同步表bean
 **/
@TableName("ic_ldap_rsync")
@ApiModel(value = "ldap反向同步节点配置 Bean")
public class LdapReverseSyncBean extends LdapBaseBean{


    /**
     * Key of the LDAP configuration this row belongs to. It is a String, like the ldapId fields of
     * the schedule, sync-data, sync-log and password beans.
     */
    @TableField(value = "ldapId")
    @ApiModelProperty(name = "ldapId", value = "标识", dataType = "String", example = "123456789")
    private String ldapId;

    /**
     * Kept as text rather than a boolean. The API example gives "1" for syncOrg and syncUser, and
     * no other value is named here.
     */
    @TableField(value = "syncOrg")
    @ApiModelProperty(name = "syncOrg", value = "是否同步组织架构", dataType = "String", example = "1")
    private String syncOrg;

    @TableField(value = "syncUser")
    @ApiModelProperty(name = "syncUser", value = "是否同步人员", dataType = "String", example = "1")
    private String syncUser;

    /**
     * 指定分部ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @TableField(value = "subCompanyId", updateStrategy = FieldStrategy.IGNORED)
    @ApiModelProperty(name = "subCompanyId", value = "指定分部ID", dataType = "Long", example = "1")
    private Long subCompanyId;

    /**
     * 指定部门ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @TableField(value = "departmentId", updateStrategy = FieldStrategy.IGNORED)
    @ApiModelProperty(name = "departmentId", value = "指定部门ID", dataType = "Long", example = "1")
    private Long departmentId;

    /**
     * Per its API example, a distinguished name built from OU and DC parts. baseDomainType records
     * whether it was picked with a browse button or typed in.
     */
    @TableField(value = "baseDomain")
    @ApiModelProperty(name = "baseDomain", value = "LDAP目标域", dataType = "String", example = "OU=E10测试,DC=corp,DC=example")
    private String baseDomain;

    /**
     * Java name differs from the column name baseDomain_type, so the mapping relies on this
     * annotation value. The API description gives 0 for a browse button and 1 for free text input.
     */
    @TableField(value = "baseDomain_type")
    @ApiModelProperty(name = "baseDomainType", value = "LDAP目标域类型（0：浏览按钮；1：输入框）", dataType = "String", example = "1")
    private String baseDomainType;

    /**
     * Integer rather than int, so an unset sort value stays null instead of becoming 0.
     */
    @TableField(value = "num")
    @ApiModelProperty(name = "num", value = "排序字段", dataType = "Integer", example = "1")
    private Integer num;

    /**
     * Sync-object operation type code, kept as text like the other flag fields.
     */
    @TableField(value = "operation_type")
    @ApiModelProperty(name = "operationType", value = "同步对象操作类型", dataType = "String", example = "1")
    private String operationType;


    public String getLdapId() {
        return ldapId;
    }

    public void setLdapId(String ldapId) {
        this.ldapId = ldapId;
    }

    public String getSyncOrg() {
        return syncOrg;
    }

    public void setSyncOrg(String syncOrg) {
        this.syncOrg = syncOrg;
    }

    public String getSyncUser() {
        return syncUser;
    }

    public void setSyncUser(String syncUser) {
        this.syncUser = syncUser;
    }

    /**
     * Jackson's ToStringSerializer writes this Long as a JSON string, for example "1" instead of
     * 1. JavaScript clients then keep every digit of ids above 2^53.
     */
    public Long getSubCompanyId() {
        return subCompanyId;
    }

    /**
     * Null set here is written as NULL on the next MyBatis-Plus update, because this field's
     * update strategy is IGNORED. Fields without that setting follow the configured global
     * strategy instead.
     */
    public void setSubCompanyId(Long subCompanyId) {
        this.subCompanyId = subCompanyId;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    /**
     * departmentId follows the same rule as subCompanyId: a null value clears the column on
     * update.
     */
    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }


    public String getBaseDomain() {
        return baseDomain;
    }

    public void setBaseDomain(String baseDomain) {
        this.baseDomain = baseDomain;
    }

    public String getBaseDomainType() {
        return baseDomainType;
    }

    public void setBaseDomainType(String baseDomainType) {
        this.baseDomainType = baseDomainType;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    /**
     * Copies every property of a fresh LdapReverseSyncBean onto this one, skipping only "id", so
     * every other field, inherited ones included, is reset; returns this for chaining.
     */
    public LdapReverseSyncBean keepId() {
        // Argument order matters, with the fresh source first and this as the target. With the two
        // swapped, this bean's values would go into a throwaway object and this one would stay
        // unchanged. "id" must match the property name exactly, or nothing is skipped.
        BeanUtil.copyProperties(new LdapReverseSyncBean(), this, "id");
        // Returning this lets the reset bean be passed straight into another call. The void
        // setters of this class cannot be chained after it.
        return this;
    }
}
