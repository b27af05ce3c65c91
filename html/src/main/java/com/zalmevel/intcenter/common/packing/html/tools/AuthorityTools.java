/*
 * Makes the Spring-managed AuthorityService reachable from static code: Spring injects it through
 * an instance setter, which stores it in a static field.
 */
package com.zalmevel.intcenter.common.packing.html.tools;

import com.zalmevel.common.authority.service.AuthorityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AuthorityTools {

    /**
     * Null until Spring creates this component and calls the setter, so static callers that run
     * earlier get null.
     */
    private static AuthorityService authorityService;

    @Autowired
    public void setAuthorityService(AuthorityService authorityService) {
        AuthorityTools.authorityService = authorityService;
    }

    public static AuthorityService getAuthorityService() {
        return authorityService;
    }

}
