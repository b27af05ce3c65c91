// Stand-in for the platform's HR employee service: employees of the in-memory HR directory
// (HrmDirectory) as the platform's employee records.
package com.zalmevel.common.hrm.service;

import com.zalmevel.common.hrm.directory.HrmDirectory;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import org.springframework.stereotype.Service;

@Service
public class HrmCommonEmployeeService {

    /**
     * The tenant's employee of that id, or null.
     */
    public SimpleEmployee getEmployeeById(Long employeeId, String tenantKey) {
        return toSimpleEmployee(HrmDirectory.getInstance().getEmployee(tenantKey, employeeId));
    }

    public static SimpleEmployee toSimpleEmployee(HrmDirectory.Employee employee) {
        if (employee == null) {
            return null;
        }
        SimpleEmployee simpleEmployee = new SimpleEmployee();
        simpleEmployee.setId(employee.getId());
        simpleEmployee.setEmployeeId(employee.getId());
        simpleEmployee.setUsername(employee.getUsername());
        simpleEmployee.setTenantKey(employee.getTenantKey());
        return simpleEmployee;
    }
}
