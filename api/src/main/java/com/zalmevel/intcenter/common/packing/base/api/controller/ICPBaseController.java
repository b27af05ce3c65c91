/*
 * Base for controllers that pass a JSON request to a page service after handing it the current
 * user and tenant.
 */
package com.zalmevel.intcenter.common.packing.base.api.controller;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.intcenter.common.packing.html.builders.service.ICPService;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;

public class ICPBaseController {

    /**
     * initData is called before init, so the service receives the current user and tenant first;
     * init then reads json into tClass, and its result is returned unchanged.
     */
    protected <T ,E,A extends ICPService<T,E>> WeaResult<E> init(String json,A handle,Class<T> tClass){
        SimpleEmployee currentUser = UserContext.getCurrentUser();
        handle.initData(currentUser, TenantContext.getCurrentTenant());
        return handle.init(json,tClass);
    }

}
