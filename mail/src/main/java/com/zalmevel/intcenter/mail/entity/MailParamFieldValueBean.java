/*
 * Stores the value entered for one parameter in ic_mail_paramvalue, as a name/value pair of
 * Strings tied to a configuration by settingid.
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
 * 邮箱集成参数设置存储值（套件同步字段值）
 * </p>
 *
 */
@ApiModel(value = "邮箱集成-参数设置存储值（套件方式） Bean")
@Getter
@Setter
@TableName("ic_mail_paramvalue")
public class MailParamFieldValueBean extends MailBaseBean {

    /**
     * The explicit column name is needed because the field is paramname while the column is
     * param_name.
     */
    @TableField("param_name")
    @ApiModelProperty(name = "paramname", value = "参数名")
    private String paramname;

    @TableField("param_value")
    @ApiModelProperty(name = "paramvalue", value = "参数值")
    private String paramvalue;

    @TableField("setting_id")
    @ApiModelProperty(name = "settingid", value = "配置id")
    private Long settingid;


    /**
     * Returns this after resetting all properties except id to a new instance's values.
     */
    public MailParamFieldValueBean keepId() {
        BeanUtil.copyProperties(new MailParamFieldValueBean(), this, "id");
        return this;
    }

}
