/*
 * Maps ic_mail_cleanlog, the settings for scheduled log clean-up: retention days, an enable flag
 * and a schedule task id.
 */
package com.zalmevel.intcenter.mail.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 邮箱集成定时清理日志
 */
@TableName("ic_mail_cleanlog")
@ApiModel("邮箱集成定时清理日志 Bean")
public class MailCleanLogBean extends MailBaseBean{

    /**
     * Because this is a primitive int, a fresh bean holds 0 and the value is never null, so
     * inserts always write it.
     */
    @TableField(value = "days")
    @ApiModelProperty(name = "days", value = "保留日志天数")
    private int days ;

    @TableField(value = "isused")
    @ApiModelProperty(name = "isused", value = "是否启用")
    private String isused ;

    /**
     * This column is named scheduleId in camel case, unlike the snake-case columns elsewhere, so
     * the explicit name must match the table.
     */
    @TableField(value = "scheduleId")
    @ApiModelProperty(name = "scheduleId", value = "计划任务ID")
    private String scheduleId;

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getIsused() {
        return isused;
    }

    public void setIsused(String isused) {
        this.isused = isused;
    }
}
