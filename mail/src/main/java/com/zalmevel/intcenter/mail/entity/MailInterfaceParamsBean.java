/*
 * Holds the connection parameters that one base configuration uses for the mail interface, one row
 * of ic_mail_interfaceparams. These are an enterprise ID, separate secrets for directory
 * management, new-mail alerts and system logs, and the domain part of the interface address.
 */
package com.zalmevel.intcenter.mail.entity;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 邮箱集成配置接口参数
 * </p>
 *
 */
@ApiModel(value="邮箱集成同步接口参数 Bean")
@Getter
@Setter
@TableName("ic_mail_interfaceparams")
public class MailInterfaceParamsBean extends MailBaseBean{

    @ApiModelProperty(name = "baseId", value = "基础设置id")
    private String baseId;

    @TableField("corpid")
    @ApiModelProperty(name = "corpid", value = "企业秘钥")
    private String corpid;

    @TableField("corpsecret")
    @ApiModelProperty(name = "corpsecret", value = "通讯录管理凭证秘钥")
    private String corpsecret;

    @TableField("msgsecret")
    @ApiModelProperty(name = "msgsecret", value = "新邮件提醒凭证秘钥")
    private String msgsecret;

    @TableField("logsecret")
    @ApiModelProperty(name = "logsecret", value = "系统日志凭证秘钥")
    private String logsecret;

    @TableField("mailurl")
    @ApiModelProperty(name = "mailurl", value = "qq接口域名（ 接口地址域名部分）")
    private String mailurl;

    /**
     * Resets the object in place by copying every property of a new instance onto this one except
     * id. All other fields, inherited ones included, take a fresh object's values, and the method
     * returns this for chaining.
     */
    public MailInterfaceParamsBean keepId() {
        BeanUtil.copyProperties(new MailInterfaceParamsBean(), this, "id");
        return this;
    }

}
