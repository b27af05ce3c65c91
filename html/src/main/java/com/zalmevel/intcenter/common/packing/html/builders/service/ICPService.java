package com.zalmevel.intcenter.common.packing.html.builders.service;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.HTML;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.Map;

/**
 * @param <T> 表单条件
 * @param <E> 组件返回json
 */
public interface ICPService<T,E> {

    /**
     * 单独自定义组件的数据
     * @param json
     * @return
     */
    HTML manual(JSONObject json);

    /**
     * 执行返回组件
     * @return
     */
    WeaResult<E> execute();

    /**
     * 构造表单条件
     * @param condition
     * @return
     */
    WeaResult<T> build(T condition);

    /**
     * 初始化并执行，返回组件数据
     * @param json
     * @param clazz
     * @return
     */
    WeaResult<E> init(String json, Class<T> clazz);

    /**
     * 初始化请求的人和人的租户
     * @param currentUser
     * @param currentTenant
     */
    void initData(SimpleEmployee currentUser, Tenant currentTenant);

    /**
     * Stores the defaults used by search services to fill fields the built condition leaves empty;
     * null is accepted.
     */
    void setDefaultValue(Map<String,Object> dataMap);

    /**
     * 最后自定义默认值和修改返回类
     * @param data
     * @return
     */
    WeaResult<E> replace(E data);
}
