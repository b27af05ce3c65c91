// Stand-in for the platform's RPC context: the employee that a remote call runs for, taken from
// the current user of this thread.
package com.zalmevel.framework.rpc.context.impl;

import com.zalmevel.teams.security.context.UserContext;

public class TenantRpcContext {

    public static Long getEmployeeIdLong() {
        return UserContext.getCurrentEmployeeId();
    }
}
