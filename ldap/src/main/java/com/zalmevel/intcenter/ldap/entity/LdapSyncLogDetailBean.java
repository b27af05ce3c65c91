/*
 * Maps one row of table ic_ldap_synclogdt, the outcome of syncing one object. It is tied to its
 * run in ic_ldap_synclog by logId. Each row stores the object name, primary value, status, data
 * type, DN, source and target data, an error message and a re-push flag. Five setters (setLogId,
 * setObjName, setPrimaryValue, setDataType, setLdapDn) return this so a row can be built in one
 * chain. The other five return void, so a chain must end before them.
 */
package com.zalmevel.intcenter.ldap.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @描述 ldap同步详细日志记录Bean
 **/
@TableName("ic_ldap_synclogdt")
@ApiModel(value = "ldap同步日志详细记录 Bean")
public class LdapSyncLogDetailBean extends LdapBaseBean{

    /**
     * Holds the id of the parent run row. ToStringSerializer writes it to JSON as a string, for
     * example "123456789", so large ids keep all their digits in JavaScript clients.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @TableField(value = "logId")
    @ApiModelProperty(name = "logId", value = "同步记录表id", dataType = "Long", example = "123456789")
    private Long logId;

    @TableField(value = "objName")
    @ApiModelProperty(name = "objName", value = "对象名称", dataType = "String", example = "张三")
    private String objName;

    /**
     * Primary-key value of the synced object, kept as text whatever the type of the source key.
     */
    @TableField(value = "primaryValue")
    @ApiModelProperty(name = "primaryValue", value = "同步主键值", dataType = "String", example = "1")
    private String primaryValue;

    @TableField(value = "syncStatus")
    @ApiModelProperty(name = "syncStatus", value = "同步结果", dataType = "String", example = "1")
    private String syncStatus;

    @TableField(value = "dataType")
    @ApiModelProperty(name = "dataType", value = "数据类型", dataType = "String", example = "1")
    private String dataType;

    /**
     * DN of the synced entry in LDAP. The Swagger example here is only a placeholder "1".
     */
    @TableField(value = "ldapDn")
    @ApiModelProperty(name = "ldapDn", value = "同步数据DN值", dataType = "String", example = "1")
    private String ldapDn;

    /**
     * sourceData and targetData are plain text columns. Their content and format are set by
     * whatever code fills them.
     */
    @TableField(value = "sourceData")
    @ApiModelProperty(name = "sourceData", value = "源数据", dataType = "String", example = "1")
    private String sourceData;

    @TableField(value = "targetData")
    @ApiModelProperty(name = "targetData", value = "目标数据", dataType = "String", example = "1")
    private String targetData;

    @TableField(value = "errorMsg")
    @ApiModelProperty(name = "errorMsg", value = "错误信息", dataType = "String", example = "1")
    private String errorMsg;

    /**
     * Re-push flag, kept as text like the status and type codes.
     */
    @TableField(value = "rePush")
    @ApiModelProperty(name = "rePush", value = "重推标识", dataType = "String", example = "1")
    private String rePush;

    public Long getLogId() {
        return logId;
    }

    /**
     * Returns this, so a caller can write new
     * LdapSyncLogDetailBean().setLogId(id).setObjName(name). Each call overwrites the field in
     * place.
     */
    public LdapSyncLogDetailBean setLogId(Long logId) {
        this.logId = logId;
        return this;
    }

    public String getObjName() {
        return objName;
    }

    public LdapSyncLogDetailBean setObjName(String objName) {
        this.objName = objName;
        return this;
    }

    public String getPrimaryValue() {
        return primaryValue;
    }

    public LdapSyncLogDetailBean setPrimaryValue(String primaryValue) {
        this.primaryValue = primaryValue;
        return this;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    /**
     * Returns void, unlike setLogId, so it cannot appear in the middle of a setter chain.
     */
    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getDataType() {
        return dataType;
    }

    public LdapSyncLogDetailBean setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    public String getLdapDn() {
        return ldapDn;
    }

    public LdapSyncLogDetailBean setLdapDn(String ldapDn) {
        this.ldapDn = ldapDn;
        return this;
    }

    public String getSourceData() {
        return sourceData;
    }

    public void setSourceData(String sourceData) {
        this.sourceData = sourceData;
    }

    public String getTargetData() {
        return targetData;
    }

    public void setTargetData(String targetData) {
        this.targetData = targetData;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getRePush() {
        return rePush;
    }

    /**
     * Returns void like the other four setters of this group, so the re-push flag is always set in
     * its own statement.
     */
    public void setRePush(String rePush) {
        this.rePush = rePush;
    }
}
