/*
 * Maps one row of ic_mail_synclogdt, which by its labels details a single object within a sync
 * run. logId points at the parent sync log row, and syncId at the sync setting that was used. Each
 * row pairs an external key with a target key and keeps the source and target data as strings,
 * alongside a sync status and an error field. All of these are read and written through plain
 * accessors.
 */
package com.zalmevel.intcenter.mail.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@TableName(value = "ic_mail_synclogdt")
@ApiModel(value = "邮箱集成同步日志详细记录表 Bean")
public class MailSyncLogDtBean extends MailBaseBean {
    /**
     * logId and syncId are stored as text with no ToStringSerializer, which a String field does
     * not need, since Jackson already writes it as a JSON string.
     */
    @TableField(value = "log_id")
    @ApiModelProperty(name = "logId", value = "同步日志表id")
    private String logId;
    /**
     * By their labels, outKey and targetKey pair the record's primary key on the external side
     * with its primary key in the target.
     */
    @TableField(value = "out_key")
    @ApiModelProperty(name = "outKey", value = "外部主键")
    private String outKey;
    @TableField(value = "target_key")
    @ApiModelProperty(name = "targetKey", value = "目标主键")
    private String targetKey;
    @TableField(value = "obj_name")
    @ApiModelProperty(name = "objName", value = "对象名称")
    private String objName;
    @TableField(value = "target")
    @ApiModelProperty(name = "target", value = "目标")
    private String target;
    /**
     * sourcedata and targetdata keep their all-lowercase Java names, so the Swagger property names
     * and the accessors are getSourcedata and getTargetdata, not getSourceData.
     */
    @TableField(value = "sourcedata")
    @ApiModelProperty(name = "sourcedata", value = "源数据")
    private String sourcedata;
    @TableField(value = "targetdata")
    @ApiModelProperty(name = "targetdata", value = "目标数据")
    private String targetdata;
    @TableField(value = "sync_status")
    @ApiModelProperty(name = "syncStatus", value = "同步状态")
    private String syncStatus;
    @TableField(value = "sync_id")
    @ApiModelProperty(name = "syncId", value = "同步设置ID")
    private String syncId;
    /**
     * errcode is labelled as the failure reason. Its column name is identical to the field name,
     * so no camel-case conversion applies.
     */
    @TableField(value = "errcode")
    @ApiModelProperty(name = "errcode", value = "失败原因")
    private String errcode;

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getSyncId() {
        return syncId;
    }

    public void setSyncId(String syncId) {
        this.syncId = syncId;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getOutKey() {
        return outKey;
    }

    public void setOutKey(String outKey) {
        this.outKey = outKey;
    }

    public String getTargetKey() {
        return targetKey;
    }

    public void setTargetKey(String targetKey) {
        this.targetKey = targetKey;
    }

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getSourcedata() {
        return sourcedata;
    }

    public void setSourcedata(String sourcedata) {
        this.sourcedata = sourcedata;
    }

    public String getTargetdata() {
        return targetdata;
    }

    public void setTargetdata(String targetdata) {
        this.targetdata = targetdata;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

}
