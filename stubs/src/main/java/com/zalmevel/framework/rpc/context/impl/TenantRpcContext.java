// Stand-in for the platform's RPC context: the employee that a remote call runs for, kept per
// thread and set by whoever serves the remote call (a test or a run).
package com.zalmevel.framework.rpc.context.impl;

public class TenantRpcContext {

    private static final ThreadLocal<Long> EMPLOYEE_ID = new ThreadLocal<>();

    public static void setEmployeeIdLong(Long employeeId) {
        if (employeeId == null) {
            EMPLOYEE_ID.remove();
        } else {
            EMPLOYEE_ID.set(employeeId);
        }
    }

    public static Long getEmployeeIdLong() {
        return EMPLOYEE_ID.get();
    }
}
