package com.zalmevel.intcenter.hr.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * HR同步日志详细 dto
 *
 */
@ApiModel("HR同步日志详细 dto")
public class HrSyncLogDetailDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("同步时间")
    private String syncTime;
    @ApiModelProperty("外部主键")
    private String outKey;
    @ApiModelProperty("对象名称")
    private String objName;
    @ApiModelProperty("同步状态 1 新增成功 2 更新成功 3 新增失败 4 更新失败")
    private String syncStatus;
    @ApiModelProperty("失败原因")
    private String errcode;

    public String getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }

    public String getOutKey() {
        return outKey;
    }

    public void setOutKey(String outKey) {
        this.outKey = outKey;
    }

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }
}
