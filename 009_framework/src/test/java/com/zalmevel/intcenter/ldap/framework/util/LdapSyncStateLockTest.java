package com.zalmevel.intcenter.ldap.framework.util;

import com.zalmevel.common.cache.base.BaseCache;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LdapSyncStateLockTest {

    @Test
    void lockIsHeldUntilUnlocked() {
        BaseCache cache = new BaseCache();
        assertFalse(LdapSyncStateLock.checkLock(cache, "ldap", "sync_1"));
        assertTrue(LdapSyncStateLock.tryLock(cache, "ldap", "sync_1"));
        assertTrue(LdapSyncStateLock.checkLock(cache, "ldap", "sync_1"));
        // a second sync of the same configuration is refused, another key is not held
        assertFalse(LdapSyncStateLock.tryLock(cache, "ldap", "sync_1"));
        assertFalse(LdapSyncStateLock.checkLock(cache, "ldap", "sync_2"));
        assertTrue(LdapSyncStateLock.unLock(cache, "ldap", "sync_1"));
        assertFalse(LdapSyncStateLock.checkLock(cache, "ldap", "sync_1"));
        assertFalse(LdapSyncStateLock.unLock(cache, "ldap", "sync_1"));
        assertTrue(LdapSyncStateLock.tryLock(cache, "ldap", "sync_1"));
    }
}
