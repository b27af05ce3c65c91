// Stand-in for the platform's table cache: rows of the in-memory HR directory (HrmDirectory) by
// id, for the current tenant of TenantContext.
package com.zalmevel.common.cache.tablecache.impl;

import com.zalmevel.common.hrm.cache.HrmDepartmentComInfo;
import com.zalmevel.common.hrm.cache.HrmPositionComInfo;
import com.zalmevel.common.hrm.directory.HrmDirectory;
import com.zalmevel.teams.security.context.TenantContext;
import org.springframework.stereotype.Component;

@Component("comInfoCache")
public class ComInfoCache {

    /**
     * The row of that id as the given cache type (departments and positions), or null when the
     * id is unknown or not a number.
     */
    public <T> T getCacheById(Class<T> type, String id) {
        Long rowId;
        try {
            rowId = Long.valueOf(id);
        } catch (NumberFormatException e) {
            return null;
        }
        HrmDirectory directory = HrmDirectory.getInstance();
        String tenantKey = TenantContext.getCurrentTenantKey();
        if (type == HrmDepartmentComInfo.class) {
            HrmDirectory.Department department = directory.getDepartment(tenantKey, rowId);
            if (department == null) {
                return null;
            }
            HrmDepartmentComInfo info = new HrmDepartmentComInfo();
            info.setName(department.getName());
            return type.cast(info);
        }
        if (type == HrmPositionComInfo.class) {
            HrmDirectory.Position position = directory.getPosition(tenantKey, rowId);
            if (position == null) {
                return null;
            }
            HrmPositionComInfo info = new HrmPositionComInfo();
            info.setName(position.getName());
            return type.cast(info);
        }
        throw new IllegalArgumentException("no table cache for " + type.getName());
    }
}
