/*
 * Maps one row of table ic_ldap_schedule, the scheduled sync for one LDAP configuration. It
 * carries type and mode codes, a cron expression, an isUsed flag, a pointId naming the
 * planned-task entry and the time of the last sync. Only getters and setters follow, so no value
 * is checked or derived here.
 */
package com.zalmevel.intcenter.ldap.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * @描述 定时任务表bean
 **/
@TableName("ic_ldap_schedule")
@ApiModel(value = "ldap定时任务 Bean")
public class LdapScheduleBean extends LdapBaseBean{

    /**
     * Sync-type code stored as a string; the API example uses "1".
     */
    @TableField(value = "syncType")
    @ApiModelProperty(name = "syncType", value = "同步类型", dataType = "String", example = "1")
    private String syncType;

    /**
     * The Swagger example is empty, so the API docs show no sample time. The getter returns this
     * same mutable Date object, so changing it through that reference changes the bean as well.
     */
    @TableField(value = "lastSyncDate")
    @ApiModelProperty(name = "lastSyncDate", value = "最后同步时间", dataType = "Date", example = "")
    private Date lastSyncDate;

    @TableField(value = "ldapId")
    @ApiModelProperty(name = "ldapId", value = "标识", dataType = "String", example = "123456789")
    private String ldapId;

    @TableField(value = "syncMode")
    @ApiModelProperty(name = "syncMode", value = "同步模式", dataType = "String", example = "1")
    private String syncMode;

    /**
     * The example "0 0 1 * * ?" has six fields: second 0, minute 0, hour 1, any day of month, any
     * month and no specific weekday. It fires once a day at 01:00:00.
     */
    @TableField(value = "cronExpr")
    @ApiModelProperty(name = "cronExpr", value = "同步时间表达式", dataType = "String", example = "0 0 1 * * ?")
    private String cronExpr;

    /**
     * Planned-task identifier, per its API description. Like ldapId it is kept as text.
     */
    @TableField(value = "pointId")
    @ApiModelProperty(name = "pointId", value = "计划任务标识", dataType = "String", example = "123456789")
    private String pointId;

    @TableField(value = "isUsed")
    @ApiModelProperty(name = "isUsed", value = "是否启用", dataType = "String", example = "1")
    private String isUsed;

    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    public Date getLastSyncDate() {
        return lastSyncDate;
    }

    public void setLastSyncDate(Date lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }

    public String getLdapId() {
        return ldapId;
    }

    public void setLdapId(String ldapId) {
        this.ldapId = ldapId;
    }

    public String getSyncMode() {
        return syncMode;
    }

    public void setSyncMode(String syncMode) {
        this.syncMode = syncMode;
    }

    public String getCronExpr() {
        return cronExpr;
    }

    /**
     * No syntax check happens here, so a malformed expression is stored exactly as given.
     */
    public void setCronExpr(String cronExpr) {
        this.cronExpr = cronExpr;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }
}
