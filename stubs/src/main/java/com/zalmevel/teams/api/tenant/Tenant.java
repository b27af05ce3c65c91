// Stand-in for the platform's tenant record (the platform is not served by any registry).
package com.zalmevel.teams.api.tenant;

import java.io.Serializable;

public class Tenant implements Serializable {

    private String tenantKey;
    private String tenantName;

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }
}
