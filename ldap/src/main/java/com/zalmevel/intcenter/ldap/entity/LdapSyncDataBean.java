/*
 * Maps one row of table ic_ldap_syncdata. Each row links one LDAP object, known by its uuid and
 * its rdn path, to an OA record (oaId). It also records the data type, the sync type, a batch
 * number (taskId) and an external key (outKey). Every field is a String with a plain getter and
 * setter.
 */
package com.zalmevel.intcenter.ldap.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @描述 ldap同步数据记录表Bean
 **/
@TableName("ic_ldap_syncdata")
@ApiModel(value = "ldap同步数据记录 Bean")
public class LdapSyncDataBean extends LdapBaseBean{

    @TableField(value = "ldapId")
    @ApiModelProperty(name = "ldapId", value = "标识", dataType = "String", example = "123456789")
    private String ldapId;

    /**
     * Unique identifier of the object on the LDAP side, stored as opaque text.
     */
    @TableField(value = "uuid")
    @ApiModelProperty(name = "uuid", value = "LDAP数据唯一标识", dataType = "String", example = "wretrtjerthrtwhwrtwe346")
    private String uuid;

    /**
     * Despite its name, the API example is a whole distinguished name. It runs from the object's
     * CN, through several OU levels, to the DC components.
     */
    @TableField(value = "rdn")
    @ApiModelProperty(name = "rdn", value = "对象在LDAP里的路径", dataType = "String", example = "CN=demo-user,OU=PG环境集成测试,OU=适配-PG,OU=E10测试,DC=corp,DC=example")
    private String rdn;

    @TableField(value = "oaId")
    @ApiModelProperty(name = "oaId", value = "OA唯一标识", dataType = "String", example = "123456789")
    private String oaId;

    /**
     * Both the property and the column are called dataType. This is unrelated to the Swagger
     * attribute dataType="String" on the same annotation, which only tells the API docs the JSON
     * type.
     */
    @TableField(value = "dataType")
    @ApiModelProperty(name = "dataType", value = "数据类型", dataType = "String", example = "1")
    private String dataType;

    @TableField(value = "syncType")
    @ApiModelProperty(name = "syncType", value = "同步类型", dataType = "String", example = "1")
    private String syncType;

    /**
     * Batch number per the API description, kept as text.
     */
    @TableField(value = "taskId")
    @ApiModelProperty(name = "taskId", value = "批次号", dataType = "String", example = "123456789")
    private String taskId;

    /**
     * External primary key, per the API description, kept as text.
     */
    @TableField(value = "outKey")
    @ApiModelProperty(name = "outKey", value = "外部主键", dataType = "String", example = "123456789")
    private String outKey;

    public String getLdapId() {
        return ldapId;
    }

    public void setLdapId(String ldapId) {
        this.ldapId = ldapId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getRdn() {
        return rdn;
    }

    public void setRdn(String rdn) {
        this.rdn = rdn;
    }

    public String getOaId() {
        return oaId;
    }

    public void setOaId(String oaId) {
        this.oaId = oaId;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getSyncType() {
        return syncType;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getOutKey() {
        return outKey;
    }

    /**
     * Stores the value as given. No trimming or empty-string handling happens here.
     */
    public void setOutKey(String outKey) {
        this.outKey = outKey;
    }
}
