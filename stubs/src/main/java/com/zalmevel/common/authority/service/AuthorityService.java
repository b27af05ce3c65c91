// Stand-in for the platform's authority service: permission sets granted to employees per menu,
// kept in memory, checked for the current user; the tenant's administrators come from the
// in-memory HR directory (HrmDirectory).
package com.zalmevel.common.authority.service;

import com.zalmevel.common.hrm.directory.HrmDirectory;
import com.zalmevel.common.hrm.service.HrmCommonEmployeeService;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.UserContext;
import org.springframework.stereotype.Service;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

@Service
public class AuthorityService {

    private final Set<String> grants = ConcurrentHashMap.newKeySet();

    public void grantPermissionSet(Long employeeId, String menuCode, String permissionSetCode) {
        grants.add(key(employeeId, menuCode, permissionSetCode));
    }

    /**
     * Whether the current user holds the permission set on the menu.
     */
    public boolean checkPermissionSet(String menuCode, String permissionSetCode) {
        Long employeeId = UserContext.getCurrentEmployeeId();
        return employeeId != null && grants.contains(key(employeeId, menuCode, permissionSetCode));
    }

    /**
     * The tenant's administrators, in the order they were added to the HR directory.
     */
    public List<SimpleEmployee> getAdminEmployee(String tenantKey) {
        return HrmDirectory.getInstance().listEmployees(tenantKey).stream()
                .filter(HrmDirectory.Employee::isAdmin)
                .map(HrmCommonEmployeeService::toSimpleEmployee)
                .collect(Collectors.toList());
    }

    private static String key(Long employeeId, String menuCode, String permissionSetCode) {
        return employeeId + "\u0000" + menuCode + "\u0000" + permissionSetCode;
    }
}
