/*
 * Carries one converter configuration record between layers as a mutable, serializable bean:
 * identity and audit data, tenant, module and category, the converter's direction, name, label,
 * type, class and status, a sort order, a parameter string and a remark. Each property is a
 * private field that is read and written through a plain getter and setter pair with no
 * validation, so any value, including null, is accepted. No equals or hashCode is declared, so two
 * instances compare by identity.
 */
package com.zalmevel.intcenter.framework.converter.dto;

import java.io.Serializable;
import java.util.Date;

public class ConverterDTO implements Serializable {
    private Long id;
    private String treeId;
    private Date createTime;
    private Date updateTime;
    private Long creator;
    private String tenantKey;
    private String moduleName;
    private String categoryName;
    private String convertDirect;
    private String convertName;
    private String convertLabel;
    private String convertType;
    /**
     * Held only as a string; nothing in this class loads it or checks it as a class name.
     */
    private String convertClass;
    private String convertStatus;
    /**
     * Primitive, so unlike the other fields it is never null; a record whose order is never set
     * reports 0.0.
     */
    private double convertOrder = 0.0D;
    /**
     * Free-form text that this class neither parses nor checks.
     */
    private String param;
    private String remark;

    public Long getId() {
        return this.id;
    }

    public String getTreeId() {
        return this.treeId;
    }

    /**
     * Returns the stored Date object itself, so changing it through the returned reference also
     * changes this DTO.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public Long getCreator() {
        return this.creator;
    }

    public String getTenantKey() {
        return this.tenantKey;
    }

    public String getModuleName() {
        return this.moduleName;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getConvertDirect() {
        return this.convertDirect;
    }

    public String getConvertName() {
        return this.convertName;
    }

    public String getConvertLabel() {
        return this.convertLabel;
    }

    public String getConvertType() {
        return this.convertType;
    }

    public String getConvertClass() {
        return this.convertClass;
    }

    public String getConvertStatus() {
        return this.convertStatus;
    }

    public double getConvertOrder() {
        return this.convertOrder;
    }

    public String getParam() {
        return this.param;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setTreeId(final String treeId) {
        this.treeId = treeId;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that Date show up
     * here.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreator(final Long creator) {
        this.creator = creator;
    }

    public void setTenantKey(final String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public void setModuleName(final String moduleName) {
        this.moduleName = moduleName;
    }

    public void setCategoryName(final String categoryName) {
        this.categoryName = categoryName;
    }

    public void setConvertDirect(final String convertDirect) {
        this.convertDirect = convertDirect;
    }

    public void setConvertName(final String convertName) {
        this.convertName = convertName;
    }

    public void setConvertLabel(final String convertLabel) {
        this.convertLabel = convertLabel;
    }

    public void setConvertType(final String convertType) {
        this.convertType = convertType;
    }

    public void setConvertClass(final String convertClass) {
        this.convertClass = convertClass;
    }

    public void setConvertStatus(final String convertStatus) {
        this.convertStatus = convertStatus;
    }

    public void setConvertOrder(final double convertOrder) {
        this.convertOrder = convertOrder;
    }

    public void setParam(final String param) {
        this.param = param;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }
}
