/*
 * Carries the result of syncing one HR record as a serializable bean: six string properties
 * exposed through plain getters and setters, described for API docs by Swagger annotations, and
 * printed in full by toString.
 */
package com.zalmevel.intcenter.hr.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * HR同步接口详细 dto
 *
 */
@ApiModel("HR同步接口详细 dto")
public class SyncResultDetailDto implements Serializable {
    /**
     * Fixed serialization version; changing it stops previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;


    @ApiModelProperty("外部主键")
    private String outKey;
    @ApiModelProperty("目标主键")
    private String targetKey;
    @ApiModelProperty("对象名称")
    private String objName;
    @ApiModelProperty("目标")
    private String target;
    /**
     * Held as text, so the status codes compare as strings such as "1", and nothing here restricts
     * the value to the four listed codes.
     */
    @ApiModelProperty("同步状态 1 新增成功 2 更新成功 3 新增失败 4 更新失败")
    private String syncStatus;
    @ApiModelProperty("失败原因")
    private String errcode;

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

    @Override
    public String toString() {
        // Null fields print inside the quotes as the word null, e.g. outKey='null', so an unset
        // field and a literal "null" value look the same.
        return "SyncResultDetailDto{" +
                "outKey='" + outKey + '\'' +
                ", targetKey='" + targetKey + '\'' +
                ", objName='" + objName + '\'' +
                ", target='" + target + '\'' +
                ", syncStatus='" + syncStatus + '\'' +
                ", errcode='" + errcode + '\'' +
                '}';
    }
}
