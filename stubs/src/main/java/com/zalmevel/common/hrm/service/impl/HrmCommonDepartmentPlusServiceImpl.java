// Stand-in for the platform's HR department service: departments of the in-memory HR directory
// (HrmDirectory); the current tenant is the one of TenantContext.
package com.zalmevel.common.hrm.service.impl;

import com.zalmevel.common.hrm.directory.HrmDirectory;
import com.zalmevel.common.hrm.entity.department.HrmDepartment;
import com.zalmevel.common.hrm.service.HrmCommonDepartmentPlusService;
import com.zalmevel.teams.security.context.TenantContext;
import org.springframework.stereotype.Service;

@Service("com.zalmevel.common.hrm.service.impl.HrmCommonDepartmentPlusServiceImpl")
public class HrmCommonDepartmentPlusServiceImpl implements HrmCommonDepartmentPlusService {

    @Override
    public HrmDepartment findTopDepartment(String tenantKey) {
        return HrmDirectory.getInstance().listDepartments(tenantKey).stream()
                .filter(department -> department.getParentId() == null)
                .findFirst().map(HrmDepartment::of).orElse(null);
    }

    @Override
    public HrmDepartment getById(Long id) {
        return HrmDepartment.of(HrmDirectory.getInstance().getDepartment(TenantContext.getCurrentTenantKey(), id));
    }
}
