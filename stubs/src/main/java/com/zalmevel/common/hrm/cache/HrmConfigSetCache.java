// Stand-in for the platform's cache of HR settings: read from the in-memory HR directory
// (HrmDirectory).
package com.zalmevel.common.hrm.cache;

import com.zalmevel.common.hrm.directory.HrmDirectory;
import org.springframework.stereotype.Component;

@Component
public class HrmConfigSetCache {

    /**
     * Whether the tenant uses subcompanies.
     */
    public boolean isSubcompanySupport(String tenantKey) {
        return HrmDirectory.getInstance().isSubcompanySupport(tenantKey);
    }
}
