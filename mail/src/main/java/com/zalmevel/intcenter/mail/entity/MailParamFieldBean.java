/*
 * Defines one configurable parameter for a product type in ic_mail_productparam. It holds the
 * parameter's data name, how the front end displays it, its label, description and tip, whether it
 * is enabled, and its sort position. The product is referenced twice, by the productttype
 * identifier string and by the numeric productid.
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
 * 邮箱集成参数设置（套件方式）
 * </p>
 *
 */
@ApiModel(value="邮箱集成-参数设置（套件方式） Bean")
@Getter
@Setter
@TableName("ic_mail_productparam")
public class MailParamFieldBean extends MailBaseBean{

    @TableField("fieldname")
    @ApiModelProperty(name = "fieldname", value = "字段数据名")
    private String fieldname;

    @TableField("productttype")
    @ApiModelProperty(name = "productttype", value = "产品类型标识")
    private String productttype;

    @TableField("displaytype")
    @ApiModelProperty(name = "displaytype", value = "前端展示类型")
    private String displaytype;

    @TableField("fieldlabel")
    @ApiModelProperty(name = "fieldlabel", value = " 参数前端展示中文名")
    private Long fieldlabel;

    @TableField("fielddesc")
    @ApiModelProperty(name = "fielddesc", value = "参数描述")
    private String fielddesc;

    @TableField("fieldtip")
    @ApiModelProperty(name = "fieldtip", value = "参数设置说明")
    private Long fieldtip;

    @TableField("isuse")
    @ApiModelProperty(name = "isuse", value = "是否启用")
    private String isuse;

    /**
     * This is a Long here, while MailProductBean keeps its sort as a String.
     */
    @TableField("sort")
    @ApiModelProperty(name = "sort", value = "排序")
    private Long sort;

    @TableField("productid")
    @ApiModelProperty(name = "productid", value = "产品类型id")
    private Long productid;
    
    /**
     * Performs the same reset as the other keepId methods here: it copies a fresh instance's
     * properties over this one except id and returns this.
     */
    public MailParamFieldBean keepId() {
        BeanUtil.copyProperties(new MailParamFieldBean(), this, "id");
        return this;
    }
}
