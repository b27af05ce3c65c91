/*
 * Maps one row of ic_mail_syncsetting, a sync setting that ties a base record to a data source and
 * a target, with a description and an enabled flag. Besides plain accessors, it offers keepId,
 * which resets the bean's properties while leaving its id in place.
 */
package com.zalmevel.intcenter.mail.entity;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@TableName(value = "ic_mail_syncsetting")
@ApiModel(value = "邮箱集成同同步设置表 Bean")
public class MailSyncSettingBean extends MailBaseBean {
    /**
     * baseId is a Long written to JSON as a string, so a value above 2^53, such as
     * 9007199254740993, reaches a JavaScript client without being rounded.
     */
    @TableField(value = "base_id")
    @ApiModelProperty(name = "baseId", value = "基础id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long baseId;
    @TableField(value = "source")
    @ApiModelProperty(name = "source", value = "数据来源")
    @JsonSerialize(using= ToStringSerializer.class)
    private String source;//数据源标识
    @TableField(value = "target")
    @ApiModelProperty(name = "target", value = "目标")
    @JsonSerialize(using= ToStringSerializer.class)
    private String target;//目标标识
    @TableField(value = "description")
    @ApiModelProperty(name = "description", value = "描述")
    private String description;
    @TableField(value = "isused")
    @ApiModelProperty(name = "isused", value = "启用")
    private String isused;

    public Long getBaseId() {
        return baseId;
    }

    public void setBaseId(Long baseId) {
        this.baseId = baseId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIsused() {
        return isused;
    }

    public void setIsused(String isused) {
        this.isused = isused;
    }

    /**
     * Copies every property of a freshly built bean onto this one except id. Hutool copies nulls
     * by default, so a baseId of 5 and a source of "a" both become null while id stays unchanged.
     * Returning this allows chained calls.
     */
    public MailSyncSettingBean keepId() {
        BeanUtil.copyProperties(new MailSyncSettingBean(), this, "id");
        return this;
    }
}
