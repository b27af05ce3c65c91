// Stand-in for the platform's tenant context: the current tenant of this thread, set by whoever
// serves the request (a test or a run).
package com.zalmevel.teams.security.context;

import com.zalmevel.teams.api.tenant.Tenant;

public class TenantContext {

    private static final ThreadLocal<Tenant> CURRENT_TENANT = new ThreadLocal<>();

    public static void setCurrentTenant(Tenant tenant) {
        if (tenant == null) {
            CURRENT_TENANT.remove();
        } else {
            CURRENT_TENANT.set(tenant);
        }
    }

    public static Tenant getCurrentTenant() {
        return CURRENT_TENANT.get();
    }

    public static String getCurrentTenantKey() {
        Tenant tenant = CURRENT_TENANT.get();
        return tenant == null ? null : tenant.getTenantKey();
    }
}
