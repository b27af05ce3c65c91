// Stand-in for the platform's HR department record (a subcompany is one too).
package com.zalmevel.common.hrm.entity.department;

import com.zalmevel.common.hrm.directory.HrmDirectory;

import java.io.Serializable;

public class HrmDepartment implements Serializable {

    private Long id;
    private String name;
    private String code;

    public static HrmDepartment of(HrmDirectory.Department department) {
        if (department == null) {
            return null;
        }
        HrmDepartment hrmDepartment = new HrmDepartment();
        hrmDepartment.setId(department.getId());
        hrmDepartment.setName(department.getName());
        hrmDepartment.setCode(department.getCode());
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
}
