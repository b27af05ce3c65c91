/*
 * Maps one row of ic_mail_basesetting, the base setting that other mail rows point to through
 * base_id. On top of the shared columns it holds the switches and options that control
 * synchronization, all kept as strings.
 */
package com.zalmevel.intcenter.mail.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 基础设置
 */
@TableName("ic_mail_basesetting")
@ApiModel("邮箱集成基础设置 Bean")
public class MailBaseSettingBean extends MailBaseBean{

    /**
     * The enable flag is kept as a string, and nothing here restricts its values.
     */
    @TableField(value = "isused")
    @ApiModelProperty(name = "isused", value = "是否启用")
    private String isused ;

    /**
     * The product type is a free string; no enum constrains it here.
     */
    @TableField(value = "producttype")
    @ApiModelProperty(name = "producttype", value = "产品类型")
    private String producttype ;

    @TableField(value = "name")
    @ApiModelProperty(name = "name", value = "同步设置名称")
    private String  name ;

    /**
     * Holds the name of the user field bound to the mailbox, per its label.
     */
    @TableField(value = "bindmailfield")
    @ApiModelProperty(name = "bindmailfield", value = "绑定邮箱字段")
    private String bindmailfield ;

    /**
     * A switch separate from isused, labelled as the sync toggle.
     */
    @TableField(value = "isusedsync")
    @ApiModelProperty(name = "isusedsync", value = "是否启用同步开关")
    private String isusedsync ;

    /**
     * The sync data range is stored as an opaque string, and this class does not parse its format.
     */
    @TableField(value = "syncdatarange")
    @ApiModelProperty(name = "syncdatarange", value = "同步数据范围")
    private String syncdatarange ;

    /**
     * Links to single sign-on, per its label, and is stored as a string.
     */
    @TableField(value = "loginsign")
    @ApiModelProperty(name = "loginsign", value = "关联单点登录")
    private String loginsign ;

    /**
     * The real-time password sync flag, also kept as a string.
     */
    @TableField(value = "issyncpwd")
    @ApiModelProperty(name = "issyncpwd", value = "实时同步密码")
    private String issyncpwd ;

    public String getIssyncpwd() {
        return issyncpwd;
    }

    public void setIssyncpwd(String issyncpwd) {
        this.issyncpwd = issyncpwd;
    }

    public String getIsused() {
        return isused;
    }

    public void setIsused(String isused) {
        this.isused = isused;
    }

    public String getProducttype() {
        return producttype;
    }

    public void setProducttype(String producttype) {
        this.producttype = producttype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBindmailfield() {
        return bindmailfield;
    }

    public void setBindmailfield(String bindmailfield) {
        this.bindmailfield = bindmailfield;
    }

    public String getIsusedsync() {
        return isusedsync;
    }

    public void setIsusedsync(String isusedsync) {
        this.isusedsync = isusedsync;
    }

    public String getSyncdatarange() {
        return syncdatarange;
    }

    public void setSyncdatarange(String syncdatarange) {
        this.syncdatarange = syncdatarange;
    }

    public String getLoginsign() {
        return loginsign;
    }

    public void setLoginsign(String loginsign) {
        this.loginsign = loginsign;
    }
}
