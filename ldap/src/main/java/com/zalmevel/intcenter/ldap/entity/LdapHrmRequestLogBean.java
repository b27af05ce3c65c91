/*
 * Records one hrmRequest call as a MyBatis-Plus row in ic_ldap_hrmrequestlog, keeping the request
 * and response bodies together with a batch number and the sync-type and data-type codes. All five
 * properties are strings with plain accessors and no logic, so any formatting or trimming of the
 * payloads is up to whoever fills the bean.
 */
package com.zalmevel.intcenter.ldap.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * ldap hrmRequest接口请求记录实体类
 * </p>
 */
@TableName("ic_ldap_hrmrequestlog")
@ApiModel("ldap hrm 接口请求记录 Bean")
public class LdapHrmRequestLogBean extends LdapBaseBean{
    /**
     * 请求数据
     */
    @TableField("requestData")
    @ApiModelProperty(name = "requestData", value = "请求数据", dataType = "String", example = "")
    private String requestData;

    /**
     * 返回数据
     */
    @TableField("resultData")
    @ApiModelProperty(name = "resultData", value = "返回数据", dataType = "String", example = "")
    private String resultData;

    /**
     * 批次号
     */
    @TableField("taskId")
    @ApiModelProperty(name = "taskId", value = "批次号", dataType = "String", example = "123456789")
    private String taskId;

    /**
     * 同步类型
     */
    @TableField("syncType")
    @ApiModelProperty(name = "syncType", value = "同步类型", dataType = "String", example = "1")
    private String syncType;

    /**
     * 数据类型
     */
    @TableField("dataType")
    @ApiModelProperty(name = "dataType", value = "数据类型", dataType = "String", example = "1")
    private String dataType;

    /**
     * Raw request payload as text; the entity does not parse it, so the stored value is exactly
     * what the caller passed in.
     */
    public String getRequestData() {
        return requestData;
    }

    public void setRequestData(String requestData) {
        this.requestData = requestData;
    }

    /**
     * Response body kept as text beside the request, so one row holds both sides of a single call.
     */
    public String getResultData() {
        return resultData;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }

    /**
     * Batch number as a string; no uniqueness is declared, so several log rows can share one value
     * and be grouped by it.
     */
    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
