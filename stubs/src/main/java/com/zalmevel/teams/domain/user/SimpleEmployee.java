// Stand-in for the platform's employee record (the platform is not served by any registry).
package com.zalmevel.teams.domain.user;

import java.io.Serializable;

public class SimpleEmployee implements Serializable {

    private Long id;
    private Long employeeId;
    private String username;
    private String tenantKey;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }
}
