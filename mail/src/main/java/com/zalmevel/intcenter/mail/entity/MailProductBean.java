/*
 * Describes one mail product type in ic_mail_product: its identifier, name, version, description,
 * sort position and enabled flag, all held as Strings.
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
 * 集成中心邮箱集成产品类型
 * </p>
 *
 */
@ApiModel(value="集成中心邮箱集成产品类型 Bean")
@Getter
@Setter
@TableName("ic_mail_product")
public class MailProductBean extends MailBaseBean{

    @TableField("producttype")
    @ApiModelProperty(name = "producttype", value = "产品类型标识")
    private String producttype;

    @TableField("productname")
    @ApiModelProperty(name = "productname", value = "产品类型名称")
    private String productname;

    @TableField("version")
    @ApiModelProperty(name = "version", value = "产品类型版本")
    private String version;

    @TableField("productdesc")
    @ApiModelProperty(name = "productdesc", value = "产品名称描述")
    private String productdesc;

    @TableField("sort")
    @ApiModelProperty(name = "sort", value = "排序")
    private String sort;

    /**
     * Held as a String, so the enabled state is whatever text the column stores.
     */
    @TableField("isuse")
    @ApiModelProperty(name = "isuse", value = "是否启用")
    private String isuse;
}
