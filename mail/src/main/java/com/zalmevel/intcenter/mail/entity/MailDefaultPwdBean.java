/*
 * Maps ic_mail_deftpwd, which records newly created users with their initial password, login name
 * and a status, tied to a base setting by base_id.
 */
package com.zalmevel.intcenter.mail.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 新建人员默认密码记录表
 */
@TableName("ic_mail_deftpwd")
@ApiModel("新建人员默认密码记录表")
public class MailDefaultPwdBean extends MailBaseBean{

    /**
     * The explicit column names matter here: default camel-to-underscore mapping would turn userId
     * into user_id, but the column is userid.
     */
    @TableField(value = "userid")
    @ApiModelProperty(name = "userId", value = "用户id")
    private String userId;

    /**
     * Likewise, loginId maps to loginid and not to login_id.
     */
    @TableField(value = "loginid")
    @ApiModelProperty(name = "loginid", value = " 登录名")
    private String loginId; // loginid

    /**
     * baseId is a String here, while MailFieldMappingBean keeps base_id as a long, so comparing
     * the two needs a conversion.
     */
    @TableField(value = "base_id")
    @ApiModelProperty(name = "baseId", value = "基本设置标识")
    private String  baseId; // 基础设置id

    @TableField(value = "lastname")
    @ApiModelProperty(name = "lastname", value = "姓名")
    private String lastname ; // 姓名

    /**
     * defaultPwd likewise needs its explicit column name, defaultpwd.
     */
    @TableField(value = "defaultpwd")
    @ApiModelProperty(name = "defaultPwd", value = "新建时密码")
    private String defaultPwd ; // 新建时密码

    /**
     * The status is kept as a free string; pwd_status already matches the default mapping.
     */
    @TableField(value = "pwd_status")
    @ApiModelProperty(name = "pwdStatus", value = "状态")
    private String pwdStatus;

    public String getPwdStatus() {
        return pwdStatus;
    }

    public void setPwdStatus(String pwdStatus) {
        this.pwdStatus = pwdStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getDefaultPwd() {
        return defaultPwd;
    }

    public void setDefaultPwd(String defaultPwd) {
        this.defaultPwd = defaultPwd;
    }
}
