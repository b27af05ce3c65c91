// Stand-in for the platform's HR organisation service: organisation units of the in-memory HR
// directory (HrmDirectory).
package com.zalmevel.common.hrm.service.impl;

import com.zalmevel.common.hrm.directory.HrmDirectory;
import com.zalmevel.common.hrm.domain.organization.HrmCommonOrganization;
import org.springframework.stereotype.Service;

@Service("com.zalmevel.common.hrm.service.impl.HrmCommonOrganizationServiceImpl")
public class HrmCommonOrganizationServiceImpl {

    /**
     * The tenant's unit of that id with the subcompany it belongs to (itself, or the nearest one
     * above it; none when no unit on the way up is a subcompany), or null for an unknown id.
     */
    public HrmCommonOrganization getOrgInfoByOrgId(Long orgId, String tenantKey) {
        HrmDirectory directory = HrmDirectory.getInstance();
        HrmDirectory.Department org = directory.getDepartment(tenantKey, orgId);
        if (org == null) {
            return null;
        }
        HrmCommonOrganization organization = new HrmCommonOrganization();
        for (HrmDirectory.Department unit = org; unit != null; unit = directory.getDepartment(tenantKey, unit.getParentId())) {
            if (unit.isSubcompany()) {
                organization.setSubcompanyName(unit.getName());
                break;
            }
        }
        return organization;
    }
}
