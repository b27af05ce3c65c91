/*
 * Maps one row of the ic_mail_synclog table through MyBatis-Plus and documents it for Swagger.
 * Going by its labels, a row records one mailbox sync operation: the mailbox and data type, the
 * operation type and result, a failure reason, and start and end times. Each field is bound to a
 * column by its @TableField name. Plain getters and setters let MyBatis-Plus and Jackson read and
 * fill the bean.
 */
package com.zalmevel.intcenter.mail.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@TableName(value = "ic_mail_synclog")
@ApiModel(value = "邮箱集成同步日志 Bean")
public class MailSyncLogBean extends MailBaseBean {
    /**
     * baseId is held as a String here, while the sync setting entity keeps its baseId as a Long.
     * ToStringSerializer writes it to JSON as a string in either case.
     */
    @TableField(value = "base_id")
    @ApiModelProperty(name = "baseId", value = "基础设置标识")
    @JsonSerialize(using= ToStringSerializer.class)
    private String baseId;
    /**
     * The column name is given explicitly because it has no underscore: the default camel-case
     * mapping would look for product_type, not producttype. The same holds for datatype,
     * operateremark, operatetype and operateresult.
     */
    @TableField(value = "producttype")
    @ApiModelProperty(name = "productType", value = "邮箱类型")
    private String productType;
    @TableField(value = "datatype")
    @ApiModelProperty(name = "dataType", value = "数据类型")
    private String dataType;
    @TableField(value = "operateremark")
    @ApiModelProperty(name = "operateRemark", value = "关联数据")
    private String operateRemark;
    @TableField(value = "operatetype")
    @ApiModelProperty(name = "operateType", value = "操作类型")
    private String operateType;
    @TableField(value = "operateresult")
    @ApiModelProperty(name = "operateResult", value = "操作结果")
    private String operateResult;
    @TableField(value = "fail_summary")
    @ApiModelProperty(name = "failSummary", value = "失败原因")
    private String failSummary;
    @TableField(value = "start_time")
    @ApiModelProperty(name = "startTime", value = "开始时间")
    private Date startTime;
    @TableField(value = "end_time")
    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getOperateRemark() {
        return operateRemark;
    }

    public void setOperateRemark(String operateRemark) {
        this.operateRemark = operateRemark;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getOperateResult() {
        return operateResult;
    }

    public void setOperateResult(String operateResult) {
        this.operateResult = operateResult;
    }

    public String getFailSummary() {
        return failSummary;
    }

    public void setFailSummary(String failSummary) {
        this.failSummary = failSummary;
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

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
