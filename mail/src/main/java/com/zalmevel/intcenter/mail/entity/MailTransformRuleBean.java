/*
 * Maps one row of ic_mail_transformrule, a transformation rule with a name, a rule class name, a
 * parameter string, a description and a level. All of these are kept as strings and exposed
 * through plain accessors.
 */
package com.zalmevel.intcenter.mail.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@TableName(value = "ic_mail_transformrule")
@ApiModel(value = "邮箱集成转换规则库表 Bean")
public class MailTransformRuleBean extends MailBaseBean {
    @TableField(value = "rule_name")
    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;
    /**
     * ruleClass and ruleParams are plain strings; this bean stores whatever it is given, without
     * checking them.
     */
    @TableField(value = "rule_class")
    @ApiModelProperty(name = "ruleClass", value = "规则类名称")
    private String ruleClass;
    @TableField(value = "rule_params")
    @ApiModelProperty(name = "ruleParams", value = "规则参数")
    private String ruleParams;
    @TableField(value = "description")
    @ApiModelProperty(name = "description", value = "说明")
    private String description;
    /**
     * ruleLevel is a String, so ordering by level compares text unless the reader converts it:
     * "10" sorts before "9" as text.
     */
    @TableField(value = "rule_level")
    @ApiModelProperty(name = "ruleLevel", value = "规则级别")
    private String ruleLevel;

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleClass() {
        return ruleClass;
    }

    public void setRuleClass(String ruleClass) {
        this.ruleClass = ruleClass;
    }

    public String getRuleParams() {
        return ruleParams;
    }

    public void setRuleParams(String ruleParams) {
        this.ruleParams = ruleParams;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRuleLevel() {
        return ruleLevel;
    }

    public void setRuleLevel(String ruleLevel) {
        this.ruleLevel = ruleLevel;
    }
}
