// Stand-in for the platform's user context: the current user of this thread, set by whoever
// serves the request (a test or a run).
package com.zalmevel.teams.security.context;

import com.zalmevel.teams.domain.user.SimpleEmployee;

public class UserContext {

    private static final ThreadLocal<SimpleEmployee> CURRENT_USER = new ThreadLocal<>();

    public static void setCurrentUser(SimpleEmployee user) {
        if (user == null) {
            CURRENT_USER.remove();
        } else {
            CURRENT_USER.set(user);
        }
    }

    public static SimpleEmployee getCurrentUser() {
        return CURRENT_USER.get();
    }

    public static Long getCurrentUserId() {
        SimpleEmployee user = CURRENT_USER.get();
        return user == null ? null : user.getId();
    }

    public static Long getCurrentEmployeeId() {
        SimpleEmployee user = CURRENT_USER.get();
        return user == null ? null : user.getEmployeeId() != null ? user.getEmployeeId() : user.getId();
    }
}
