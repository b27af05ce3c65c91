// Stand-in for the platform's HR department record (a subcompany is one too).
package com.zalmevel.common.hrm.entity.department;

import com.zalmevel.common.hrm.directory.HrmDirectory;

import java.io.Serializable;

public class HrmDepartment implements Serializable {

    private Long id;
    private String name;
    private String code;
    private Long parentId;
    private String tenantKey;

    public static HrmDepartment of(HrmDirectory.Department department) {
        if (department == null) {
            return null;
        }
        HrmDepartment hrmDepartment = new HrmDepartment();
        hrmDepartment.setId(department.getId());
        hrmDepartment.setName(department.getName());
        hrmDepartment.setCode(department.getCode());
        hrmDepartment.setParentId(department.getParentId());
        hrmDepartment.setTenantKey(department.getTenantKey());
        return hrmDepartment;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }
}
