/*
 * Base pipeline for the form, search and table services: callers first set the requesting user and
 * tenant, then call init with a JSON request and a condition class. init checks those, picks a
 * format either from the manual hook's HTML or from the class, runs the subclass's execute, then
 * passes a successful payload through replace. Subclasses read the request JSON, the class and the
 * format that init stores through protected getters, so execute only works after init has set
 * them.
 */
package com.zalmevel.intcenter.common.packing.html.builders.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.HTML;
import com.zalmevel.intcenter.common.packing.html.builders.format.WHtmlFormat;
import com.zalmevel.intcenter.common.packing.html.builders.service.ICPService;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractICPService<T, E> implements ICPService<T, E> {

    private WHtmlFormat<T> format;

    private Class<T> clazz;

    private String json;

    protected SimpleEmployee currentUser;

    protected Long currentUserId;

    protected Tenant currentTenant;

    protected String currentTenantKey;

    /**
     * When true, init fails unless initUser or initData has supplied a non-null user;
     * setCheckUser(false) skips this check.
     */
    private boolean checkUser = true;

    protected Map<String,Object> defaultDataMap;

    private boolean checkTenant = true;


    /**
     * Same as calling initUser then initTenant; the derived user id and tenant key become null
     * when the matching argument is null.
     */
    @Override
    public void initData(SimpleEmployee currentUser, Tenant currentTenant) {
        this.initUser(currentUser);
        this.initTenant(currentTenant);
    }

    public void initUser(SimpleEmployee currentUser){
        this.currentUser = currentUser;
        this.currentUserId = this.currentUser == null ? null : this.currentUser.getId();
    }

    public void initTenant(Tenant currentTenant){
        this.currentTenant = currentTenant;
        this.currentTenantKey = this.currentTenant == null ? null : this.currentTenant.getTenantKey();
    }
    /**
     * @param json
     * @param clazz
     * @return 返回数据集合
     */
    @Override
    public WeaResult<E> init(String json, Class<T> clazz) {
        // The user is checked before the tenant, so with both missing the caller sees only the
        // user message; each failure carries a localized label with a Chinese fallback text.
        if(!this.userCheckPassed()){
            return WeaResult.fail(SystemEnv.getHtmlLabelName(188295L, "未获取到用户信息"));
        }
        if(!this.tenantCheckPassed()){
            return WeaResult.fail(SystemEnv.getHtmlLabelName(188296L, "未获取到租户信息"));
        }
        this.clazz = clazz;
        this.json = json;
        // A subclass may return its own HTML built from the parsed request; the default manual
        // returns null, which makes the format come from the condition class instead.
        HTML html = this.manual(JSONObject.parseObject(this.json));
        if(html == null){
            this.format = WHtmlFormat.getInstance(clazz);
        }else{
            this.format = WHtmlFormat.getInstance(html);
        }
        // A failed execute result is returned untouched; only a successful one goes through
        // replace, and a replace failure is re-wrapped with code 571, keeping its message.
        WeaResult<E> result = this.execute();
        if(result.isStatus()){
            WeaResult<E> replaceResult = this.replace(result.getData());
            if(!replaceResult.isStatus()){
                return WeaResult.fail(571, replaceResult.getMsg());
            }
            return replaceResult;
        }
        return result;
    }

    @Override
    public WeaResult<E> replace(E e) {
        return WeaResult.success(e,"");
    }

    private boolean userCheckPassed(){
        if(this.checkUser){
           return this.currentUser != null;
        }
        return true;
    }

    private boolean tenantCheckPassed(){
        if(this.checkTenant){
            return this.currentTenant != null;
        }
        return true;
    }

    @Override
    public void setDefaultValue(Map<String,Object> dataMap) {
        if(dataMap == null){
            this.defaultDataMap = new HashMap<>();
        }
        this.defaultDataMap = dataMap;
    }

    /**
     * Creates the default map on first use and returns the live map, so later puts through either
     * reference land in the same map.
     */
    public Map<String,Object> putDefaultValue(String key,Object value){
        if(null == this.defaultDataMap){
            this.defaultDataMap = new HashMap<>();
        }
        this.defaultDataMap.put(key,value);
        return this.defaultDataMap;
    }

    @Override
    public HTML manual(JSONObject json) {
        return null;
    }


    public void setCheckUser(boolean checkUser) {
        this.checkUser = checkUser;
    }

    public void setCheckTenant(boolean checkTenant) {
        this.checkTenant = checkTenant;
    }

    public SimpleEmployee getCurrentUser() {
        return this.currentUser;
    }

    public Long getCurrentUserId() {
        return this.currentUserId;
    }

    public Tenant getCurrentTenant() {
        return this.currentTenant;
    }

    public String getCurrentTenantKey() {
        return this.currentTenantKey;
    }

    /**
     * Null until init has run; the same holds for getClazz and getJson.
     */
    protected WHtmlFormat<T> getFormat() {
        return this.format;
    }

    protected Class<T> getClazz() {
        return this.clazz;
    }

    protected String getJson() {
        return this.json;
    }
}
