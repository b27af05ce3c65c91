/*
 * Maps one row of table ic_ldap_synclog, one sync run for an LDAP configuration. It carries the
 * run's type, mode, result status, start and end times and an error message. LdapSyncLogDetailBean
 * refers to a row here through its logId field. Only getters and setters follow.
 */
package com.zalmevel.intcenter.ldap.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * The MyBatis-Plus table name ic_ldap_synclog and the Swagger model name are set here. Fields
 * shared with the other beans come from LdapBaseBean.
 */
@TableName("ic_ldap_synclog")
@ApiModel(value = "ldap同步日志记录 Bean")
public class LdapSyncLogBean extends LdapBaseBean{

    @TableField(value = "ldapId")
    @ApiModelProperty(name = "ldapId", value = "标识", dataType = "String", example = "123456789")
    private String ldapId;

    @TableField(value = "syncType")
    @ApiModelProperty(name = "syncType", value = "同步类型", dataType = "String", example = "1")
    private String syncType;

    /**
     * The Swagger text describes the sync method. In LdapScheduleBean the same-named field is
     * described as the sync mode.
     */
    @TableField(value = "syncMode")
    @ApiModelProperty(name = "syncMode", value = "同步方式", dataType = "String", example = "1")
    private String syncMode;

    @TableField(value = "syncStatus")
    @ApiModelProperty(name = "syncStatus", value = "同步结果", dataType = "String", example = "1")
    private String syncStatus;

    /**
     * The Swagger examples show the yyyy-MM-dd HH:mm:ss layout for both times. Nothing in this
     * bean parses that text.
     */
    @TableField(value = "startTime")
    @ApiModelProperty(name = "startTime", value = "同步开始时间", dataType = "Date", example = "2022-10-12 14:13:30")
    private Date startTime;

    @TableField(value = "endTime")
    @ApiModelProperty(name = "endTime", value = "同步结束时间", dataType = "Date", example = "2022-10-12 14:13:30")
    private Date endTime;

    /**
     * Holds the error text of the run. Per-object errors are stored separately in
     * LdapSyncLogDetailBean.errorMsg.
     */
    @TableField(value = "errorMsg")
    @ApiModelProperty(name = "errorMsg", value = "错误信息", dataType = "String", example = "1")
    private String errorMsg;

    public String getLdapId() {
        return ldapId;
    }

    public void setLdapId(String ldapId) {
        this.ldapId = ldapId;
    }

    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    public String getSyncMode() {
        return syncMode;
    }

    public void setSyncMode(String syncMode) {
        this.syncMode = syncMode;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * Set independently of startTime. The bean neither derives endTime nor checks that it comes
     * after startTime.
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
