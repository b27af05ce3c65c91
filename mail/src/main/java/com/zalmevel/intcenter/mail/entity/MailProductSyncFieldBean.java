/*
 * Defines one field that a product type's suite sync can carry, in ic_mail_productsyncfield. It
 * records the field's sync name, description, type, label, sort position and enabled flag, and
 * ties the field to its product through productttype.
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
 * 邮箱集成-套件同步-字段定义表
 * </p>
 *
 */
@ApiModel(value="集成中心邮箱集成套件同步字段定义表 Bean")
@Getter
@Setter
@TableName("ic_mail_productsyncfield")
public class MailProductSyncFieldBean extends MailBaseBean{


	@ApiModelProperty(name = "isuse", value = "是否启用")
	@TableField("isuse")
	private String isuse;

	@ApiModelProperty(name = "syncfieldname", value = "邮箱同步字段名")
	@TableField("syncfieldname")
	private String syncfieldname;

	@ApiModelProperty(name = "syncfielddesc", value = "同步字段描述")
	@TableField("syncfielddesc")
	private String syncfielddesc;

	@ApiModelProperty(name = "productttype", value = "产品类型标识")
	@TableField("productttype")
	private String productttype;

	/**
	 * This field and sort below are primitive ints, so an unset value reads as 0 and is never
	 * null. Under MyBatis-Plus's default not-null field strategy, both are therefore always
	 * included in inserts and updates.
	 */
	@ApiModelProperty(name = "syncfieldlabel", value = "同步字段前端展示标签")
	@TableField("syncfieldlabel")
	private int syncfieldlabel;

	@ApiModelProperty(name = "sort", value = "排序")
	@TableField("sort")
	private int sort;

	@ApiModelProperty(name = "fieldtype", value = "字段类型")
	@TableField("fieldtype")
	private String fieldtype;


}
