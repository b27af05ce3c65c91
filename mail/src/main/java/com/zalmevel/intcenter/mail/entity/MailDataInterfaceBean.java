/*
 * Maps one row of the ic_mail_interface table through MyBatis-Plus, adding an interface's name,
 * class name, JSON parameters and type to what MailBaseBean holds; Lombok generates the accessors.
 */
package com.zalmevel.intcenter.mail.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 邮箱集成自定义接口
 * </p>
 *
 */
@ApiModel(value = "邮箱集成自定义接口 Bean")
@Getter
@Setter
@TableName("ic_mail_interface")
public class MailDataInterfaceBean extends MailBaseBean {

    /**
     * Each column name is given explicitly in camelCase, so MyBatis-Plus does not derive an
     * underscore name from the field.
     */
    @TableField("interfaceName")
    @ApiModelProperty(name = "interfaceName", value = "接口名称")
    private String interfaceName;

    @TableField("interfaceClass")
    @ApiModelProperty(name = "interfaceClass", value = "接口全限定类名")
    private String interfaceClass;

    @TableField("jsonParams")
    @ApiModelProperty(name = "jsonParams", value = "接口json参数")
    private String jsonParams;

    @TableField("type")
    @ApiModelProperty(name = "type", value = "接口类型")
    private String type;
}
