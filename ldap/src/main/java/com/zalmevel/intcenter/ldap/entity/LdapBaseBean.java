/*
 * Holds the columns shared by every LDAP entity here: a primary key, creation and update times, a
 * creator id, a logical-delete flag and a tenant key. MyBatis-Plus assigns the key, and the fill
 * flags ask it to populate the other columns on insert or update. Jackson writes the two Long ids
 * as strings. Subclasses add only their own table name and columns.
 */
package com.zalmevel.intcenter.ldap.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.elog.annotation.ElogTransform;

import io.swagger.annotations.ApiModelProperty;

import java.sql.Timestamp;

/**
 * Carries no TableName, so it maps no table on its own and only supplies fields to the entity
 * classes that extend it.
 */
public class LdapBaseBean {

    /** 主键 */
    @JsonSerialize(using = ToStringSerializer.class)
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    @ApiModelProperty(name = "id", value = "主键", dataType = "Long", example = "123456789")
    @ElogTransform(name = "主键", labelId = 67499, ignore = true)
    private Long id;

    /** 创建时间 */
    @TableField(value = "create_time",fill = FieldFill.INSERT)
    @ApiModelProperty(name = "createTime", value = "创建时间", dataType = "Timestamp", example = "2022 10 12 11:37:57")
    @ElogTransform(name = "创建时间", labelId = 40609, ignore = true)
    private Timestamp createTime;

    /** 修改时间 */
    @TableField(value = "update_time",fill = FieldFill.INSERT_UPDATE)
    @ApiModelProperty(name = "updateTime", value = "修改时间", dataType = "Timestamp", example = "2022 10 12 11:37:57")
    @ElogTransform(name = "修改时间", labelId = 16741, ignore = true)
    private Timestamp updateTime;

    /** 创建人id */
    @JsonSerialize(using = ToStringSerializer.class)
    @TableField(value = "creator",fill = FieldFill.INSERT)
    @ApiModelProperty(name = "creator", value = "创建人id", dataType = "Long", example = "123456789")
    @ElogTransform(name = "创建人id", labelId = 85784, ignore = true)
    private Long creator;

    /** 逻辑删除 */
    @TableLogic
    @TableField(value = "delete_type",fill = FieldFill.INSERT,select = false)
    @ApiModelProperty(name = "deleteType", value = "是否删除", dataType = "Integer", example = "0")
    @ElogTransform(name = "是否删除", labelId = 67499, ignore = true)
    private Integer deleteType;

    /** 租户标识 */
    @TableField(value = "tenant_key",fill = FieldFill.INSERT)
    @ApiModelProperty(name = "tenantKey", value = "租户KEY", dataType = "String", example = "your-tenant-key")
    @ElogTransform(name = "租户KEY", labelId = 109257, ignore = true)
    private String tenantKey;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates a 64-bit id at insert when this is null.
     * ToStringSerializer emits it as a JSON string, so clients that read numbers as doubles do not
     * lose digits beyond 2^53.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    /**
     * createTime is filled only on insert, while updateTime is filled on both insert and update,
     * so a row's update time moves on every entity update.
     */
    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }

    public Long getCreator() {
        return creator;
    }

    public void setCreator(Long creator) {
        this.creator = creator;
    }

    /**
     * Because of TableLogic, deletes become updates of delete_type and generated queries add a
     * filter on it. select=false keeps the column out of generated select lists, so loaded beans
     * usually return null here.
     */
    public Integer getDeleteType() {
        return deleteType;
    }

    public void setDeleteType(Integer deleteType) {
        this.deleteType = deleteType;
    }

    /**
     * The tenant key is set only at insert by its fill flag and is never refilled on update.
     */
    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }
}
