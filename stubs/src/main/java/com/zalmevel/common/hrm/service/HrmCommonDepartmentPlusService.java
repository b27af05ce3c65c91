// Stand-in for the platform's HR department service (departments and subcompanies).
package com.zalmevel.common.hrm.service;

import com.zalmevel.common.hrm.entity.department.HrmDepartment;

public interface HrmCommonDepartmentPlusService {

    /**
     * The tenant's first top department (one without a parent), or null.
     */
    HrmDepartment findTopDepartment(String tenantKey);

    /**
     * The current tenant's department of that id, or null.
     */
    HrmDepartment getById(Long id);
}
