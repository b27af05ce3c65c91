/*
 * Registers the LDAP module's cache key class with the shared cache under the module name, once
 * Spring has injected the cache bean.
 */
package com.zalmevel.intcenter.ldap.cache;

import com.zalmevel.common.cache.base.BaseCache;
import com.zalmevel.common.cache.base.ModuleCacheInterface;
import com.zalmevel.common.cache.base.exception.IllegalCacheAccessException;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 缓存
 */
@Component
public class LdapCacheKey implements ModuleCacheInterface {

    @Autowired
    private BaseCache baseCache;

    /**
     * 浏览框数据缓存key
     */
    public static final String LDAP_ATTRIBUTE_BROWSER = "LDAP_ATTRIBUTE_BROWSER";

    /**
     * Runs after field injection, so baseCache is set here; the class object is passed, not an
     * instance.
     */
    @PostConstruct
    @Override
    public void register() throws IllegalCacheAccessException, IllegalAccessException {
        baseCache.register(LdapModuleKey.INTCENTER_LDAP,this.getClass());
    }
}
