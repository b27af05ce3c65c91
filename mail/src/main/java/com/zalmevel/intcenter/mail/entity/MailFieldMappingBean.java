/*
 * Maps ic_mail_fieldmapping, where each row links a source field to a mailbox field under a base
 * setting, with an optional transform rule and its type. keepId clears a bean in place down to its
 * id.
 */
package com.zalmevel.intcenter.mail.entity;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 字段映射
 */
@TableName("ic_mail_fieldmapping")
@ApiModel("邮箱集成基础信息-字段映射 Bean")
public class MailFieldMappingBean extends MailBaseBean {

    /**
     * Because this is a primitive long, a fresh bean holds 0 and the value is never null, so
     * inserts and updateById always write it. JSON renders it as a string, like id.
     */
    @TableField("base_id")
    @ApiModelProperty(name = "baseId", value = "基础设置id")
    @JsonSerialize(using = ToStringSerializer.class)
    private long baseId;

    @TableField("target_field")
    @ApiModelProperty(name = "targetField", value = "邮箱字段")
    private String targetField;

    @TableField("source_field")
    @ApiModelProperty(name = "sourceField", value = "来源字段")
    private String sourceField;        // 来源字段

    @TableField("type")
    @ApiModelProperty(name = "type", value = "操作类型")
    private String type;               // 操作类型

    /**
     * updateStrategy IGNORED makes updateById write this column even when it is null, so setting
     * it to null clears a stored rule. Under MyBatis-Plus's default not-null strategy, other null
     * fields are skipped.
     */
    @TableField(value = "transform_rule", updateStrategy = FieldStrategy.IGNORED)
    @ApiModelProperty(name = "transformRule", value = "转换规则")
    @JsonSerialize(using = ToStringSerializer.class)
    private String transformRule;      // 转换规则

    @TableField("datatype")
    @ApiModelProperty(name = "datatype", value = "数据类型")
    private String datatype;           // 数据类型

    @TableField("transform_rule_type")
    @ApiModelProperty(name = "transformRuleType", value = "转换规则类型")
    private String transformRuleType;  // 转换规则类型

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public long getBaseId() {
        return baseId;
    }

    public void setBaseId(long baseId) {
        this.baseId = baseId;
    }

    public String getTransformRuleType() {
        return transformRuleType;
    }

    public void setTransformRuleType(String transformRuleType) {
        this.transformRuleType = transformRuleType;
    }

    public String getTargetField() {
        return targetField;
    }

    public void setTargetField(String targetField) {
        this.targetField = targetField;
    }

    public String getSourceField() {
        return sourceField;
    }

    public void setSourceField(String sourceField) {
        this.sourceField = sourceField;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTransformRule() {
        return transformRule;
    }

    public void setTransformRule(String transformRule) {
        this.transformRule = transformRule;
    }

    // Resets all properties to a fresh instance's values except the id
    public MailFieldMappingBean keepId() {
        // Hutool copies from a fresh bean as the source into this as the target, skipping id.
        // Nulls are copied too, so inherited fields such as createTime and tenantKey clear as
        // well. Example: id 42, baseId 7 and targetField "x" become id 42, baseId 0 and
        // targetField null.
        BeanUtil.copyProperties(new MailFieldMappingBean(), this, "id");
        // Returns this so the call can be chained.
        return this;
    }

}
