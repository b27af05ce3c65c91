/*
 * Maps table ic_ldap_cleanlog for MyBatis-Plus and Swagger. Each row holds an on/off string code,
 * a count of days of log to keep and the id of a scheduled-task point. The shared columns come
 * from LdapBaseBean.
 */
package com.zalmevel.intcenter.ldap.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@TableName("ic_ldap_cleanlog")
@ApiModel("Ldap定时清理日志 Bean")
public class LdapCleanLogBean extends LdapBaseBean{

    /** 是否启用 */
    @TableField("isUsed")
    @ApiModelProperty(name = "isUsed", value = "是否启用", dataType = "String", example = "1")
    private String isUsed;

    /** 保留日志天数 */
    @TableField("days")
    @ApiModelProperty(name = "days", value = "保留日志天数", dataType = "Integer", example = "123456789")
    private Integer days;

    /** 计划任务标识 */
    @TableField("pointId")
    @ApiModelProperty(name = "pointId", value = "计划任务标识", dataType = "Long", example = "123456789")
    private Long pointId;


    public String getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    /**
     * days is an Integer and may be null; nothing here checks that it is positive.
     */
    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    /**
     * pointId is a Long but, unlike the inherited ids, has no ToStringSerializer, so JSON output
     * carries it as a plain number.
     */
    public Long getPointId() {
        return pointId;
    }

    public void setPointId(Long pointId) {
        this.pointId = pointId;
    }
}
