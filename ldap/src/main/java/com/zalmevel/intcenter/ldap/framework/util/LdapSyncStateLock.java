/*
 * Cache-backed flag marking an LDAP sync as running. tryLock sets it only when absent, unLock
 * deletes it, and checkLock tests for it. Synchronizing on the class makes check-then-set atomic
 * only within one JVM.
 */
package com.zalmevel.intcenter.ldap.framework.util;

import com.zalmevel.common.cache.base.BaseCache;

/**
 * @description: LDAP同步状态锁
 * @name: LdapSyncStateLock
 */
public class LdapSyncStateLock {

    /**
     * 执行中状态标志
     */
    private static final String LDAP_SYNC_STATE = "1";

    /**
     *  设置过期时间(秒),6小时过期
     */
    private static final int LDAP_SYNC_EXPIRE_TIME = 60 * 60 * 6;

    /**
     * 方法描述：尝试加锁
     */
    public static synchronized boolean tryLock(BaseCache baseCache, String moduleKey, String key) {
        boolean result = false;
        //若以存在锁，返回false
        if(!checkLock(baseCache,moduleKey, key)){
            // 60*60*6 is 21600 seconds, so a lock that is never released clears itself.
            result = baseCache.set(moduleKey,key, LDAP_SYNC_STATE,LDAP_SYNC_EXPIRE_TIME);
        }
        return result;
    }

    /**
     * 方法描述：释放锁
     */
    public static synchronized boolean unLock(BaseCache baseCache, String moduleKey, String key) {
        return baseCache.del(moduleKey,key);
    }

    /**
     * 方法描述：检查锁
     */
    public static synchronized boolean checkLock(BaseCache baseCache, String moduleKey, String key) {
        return baseCache.containsKey(moduleKey,key);
    }
}
