/*
 * Records one mapping pair in ic_mail_mailmap under a base configuration, plus a display name. An
 * object on the target side, with its parent's identifier, is matched to an object on the weaver
 * side identified by weaverid and weavertype. Every mapping field is a String, and baseId is
 * written to JSON through ToStringSerializer.
 */
package com.zalmevel.intcenter.mail.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 集成中心邮箱集成企业邮箱数据映射关联表
 * </p>
 *
 */
@ApiModel(value="集成中心邮箱集成腾讯企业邮箱数据映射关联表")
@Getter
@Setter
@TableName("ic_mail_mailmap")
public class MailMapBean extends MailBaseBean
{
    @TableField("base_id")
    @ApiModelProperty(name = "baseId", value = "基础设置标识")
    @JsonSerialize(using= ToStringSerializer.class)
    private String baseId;
    @TableField("target_id")
    @ApiModelProperty(name = "targetId", value = " 腾讯方对象标识")
    private String targetId;
    /**
     * Stores the target-side parent, so one row carries both the object and its position under a
     * parent.
     */
    @TableField("target_pid")
    @ApiModelProperty(name = "targetPid", value = " 腾讯方上级对象标识")
    private String targetPid;
    @TableField("weaverid")
    @ApiModelProperty(name = "weaverid", value = "泛微方对象标识")
    private String weaverid;
    @TableField("weavertype")
    @ApiModelProperty(name = "weavertype", value = " 泛微方对象类型")
    private String weavertype;
    @TableField("object_name")
    @ApiModelProperty(name = "objectName", value = "名称")
    private String objectName;
}
