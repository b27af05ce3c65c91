// Stand-in for the platform's HR integration department fields: the department fields that a
// sync may key on and write back (HrmRemoteIntegrationSyncDataService.updateDepartmentIntegrationInfo).
package com.zalmevel.common.hrm.dto.hrmintegration;

public enum HrmIntegrationDepartmentType {
    code,
    name
}
