/*
 * Describes a custom interface entry stored in ic_ldap_interface: a display name, a fully
 * qualified class name, a JSON parameter string and a type code. The bean only carries these
 * values; it neither loads the class nor parses the JSON.
 */
package com.zalmevel.intcenter.ldap.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * ldap自定义接口表实体类
 * </p>
 */
@TableName("ic_ldap_interface")
@ApiModel("ldap自定义接口 Bean")
public class LdapInterfaceBean extends LdapBaseBean{

    /**
     * 接口名称
     */
    @TableField("interfaceName")
    @ApiModelProperty(name = "interfaceName", value = "接口名称", dataType = "String", example = "1")
    private String interfaceName;

    /**
     * 接口全限定类名
     */
    @TableField("interfaceClass")
    @ApiModelProperty(name = "interfaceClass", value = "接口全限定类名", dataType = "String", example = "1")
    private String interfaceClass;

    /**
     * 接口json参数
     */
    @TableField("jsonParams")
    @ApiModelProperty(name = "jsonParams", value = "接口json参数", dataType = "String", example = "1")
    private String jsonParams;

    /**
     * 类型
     */
    @TableField("type")
    @ApiModelProperty(name = "type", value = "接口类型", dataType = "String", example = "1")
    private String type;



    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    /**
     * Holds the class name as plain text; nothing here checks that such a class exists, so a
     * misspelt name is stored without error.
     */
    public String getInterfaceClass() {
        return interfaceClass;
    }

    public void setInterfaceClass(String interfaceClass) {
        this.interfaceClass = interfaceClass;
    }

    /**
     * JSON kept as one unparsed string, so malformed JSON is stored as given and only fails when
     * something parses it.
     */
    public String getJsonParams() {
        return jsonParams;
    }

    public void setJsonParams(String jsonParams) {
        this.jsonParams = jsonParams;
    }

    /**
     * Type code stored as text, compared as a string rather than a number.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
