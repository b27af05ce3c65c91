/*
 * Base for controllers that hand a request's JSON to an ICPService. init first calls initData with
 * the current user and tenant, then passes the JSON and the target entity class to service.init
 * and returns its WeaResult unchanged.
 */
package com.zalmevel.intcenter.common.packing.html.builders.controller;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.intcenter.common.packing.html.builders.service.ICPService;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;

/**
 * ICPBaseController <br>
 * 统一曾打包处理请求基类 <br>
 */
public class ICPBaseController {

    /**
     * @param json          请求中data属性
     * @param service       相应的业务处理
     * @param requestEntity json转为的实体
     */
    protected <T, E, S extends ICPService<T, E>> WeaResult<E> init(String json, S service, Class<T> requestEntity) {
        service.initData(UserContext.getCurrentUser(), TenantContext.getCurrentTenant());
        return service.init(json, requestEntity);
    }

}
