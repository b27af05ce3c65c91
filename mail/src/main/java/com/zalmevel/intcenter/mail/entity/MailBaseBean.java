/*
 * Shared columns that the mail entities inherit: a generated id, audit timestamps and a creator
 * marked for MyBatis-Plus auto-fill, a logical-delete flag and a tenant key. Subclasses add only
 * their own table name and columns.
 */
package com.zalmevel.intcenter.mail.entity;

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
 * 邮箱集成基础Bean
 */
public class MailBaseBean {

    /**
     * ASSIGN_ID lets MyBatis-Plus generate the id on insert when it is null. ToStringSerializer
     * writes the id to JSON as a string, so JavaScript clients keep every digit beyond 2^53.
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    @ApiModelProperty(name = "id", value = "id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * Marked for fill on insert only, unlike updateTime.
     */
    @TableField(value = "create_time", fill = FieldFill.INSERT)
    @ApiModelProperty(name = "createTime", value = "创建时间")
    @ElogTransform(ignore = true, name = "创建时间")
    private Timestamp createTime;

    /**
     * Marked for fill on both insert and update, so each write can refresh it.
     */
    @TableField(value = "update_time", fill = FieldFill.INSERT_UPDATE)
    @ElogTransform(ignore = true, name = "修改时间")
    @ApiModelProperty(name = "updateTime", value = "修改时间")
    private Timestamp updateTime;

    /**
     * Filled on insert, and serialized as a string for the same precision reason as id.
     */
    @TableField(value = "creator", fill = FieldFill.INSERT)
    @ApiModelProperty(name = "creator", value = "创建人id")
    @ElogTransform(ignore = true, name = "创建人id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long creator;

    @TableLogic
    @TableField(value = "delete_type", fill = FieldFill.INSERT, select = false)
    @ApiModelProperty(name = "deleteType", value = "是否删除")
    private Integer deleteType;

    @TableField(value = "tenant_key", fill = FieldFill.INSERT)
    @ApiModelProperty(name = "tenantKey", value = "租户KEY")
    @ElogTransform(ignore = true, name = "租户KEY")
    private String tenantKey;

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

    public Integer getDeleteType() {
        return deleteType;
    }

    public void setDeleteType(Integer deleteType) {
        this.deleteType = deleteType;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }
}
