/*
 * Maps one row of ic_mail_filter through MyBatis-Plus, linking a base configuration to separate
 * sub-company, department and employee filter rules by their IDs. Lombok @Data builds the
 * accessors, and with callSuper=false, equals and hashCode compare only the four fields declared
 * here.
 */
package com.zalmevel.intcenter.mail.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 集成中心邮箱集成过滤规则
 * </p>
 *
 */
@Data
@TableName("ic_mail_filter")
@EqualsAndHashCode(callSuper=false)
public class MailFilterBean extends MailBaseBean {

    @TableField("base_id")
	@ApiModelProperty(name = "baseId", value = "基础配置ID")
	private Long baseId;

	@TableField("sub_company_filter_id")
	@ApiModelProperty(name = "subCompanyFilterId", value = "分部过滤规则ID")
    private Long subCompanyFilterId;

    @TableField("department_filter_id")
    @ApiModelProperty(name = "departmentFilterId", value = "部门过滤规则ID")
    private Long departmentFilterId;

    @TableField("employee_filter_id")
    @ApiModelProperty(name = "employeeFilterId", value = "人员过滤规则ID")
    private Long employeeFilterId;

}
