/*
 * Boots the application with the test profile and takes one lock key through its whole cycle
 * against the injected cache. The key starts free, is taken, refuses a second take, is released,
 * refuses a second release, and is taken again, while a different key stays free throughout.
 */
package com.zalmevel.intcenter.ldap.framework;

import com.zalmevel.common.cache.base.BaseCache;
import com.zalmevel.intcenter.IntcenterApplication;
import com.zalmevel.intcenter.ldap.cache.LdapModuleKey;
import com.zalmevel.intcenter.ldap.framework.util.LdapSyncStateLock;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The sync state lock on the program's shared cache, under the LDAP module key that LdapCacheKey
 * registers.
 */
@SpringBootTest(classes = IntcenterApplication.class, webEnvironment = SpringBootTest.WebEnvironment.NONE)
@ActiveProfiles("test")
class LdapSyncStateLockTest {

    /**
     * Every call below uses this one module key, so the two lock keys differ only in their suffix.
     */
    private static final String MODULE = LdapModuleKey.INTCENTER_LDAP;

    @Autowired
    private BaseCache cache;

    @Test
    void lockIsHeldUntilUnlocked() {
        // The key must start free in the shared cache, or this first check fails.
        assertFalse(LdapSyncStateLock.checkLock(cache, MODULE, "ldap_sync_1"));
        assertTrue(LdapSyncStateLock.tryLock(cache, MODULE, "ldap_sync_1"));
        assertTrue(LdapSyncStateLock.checkLock(cache, MODULE, "ldap_sync_1"));
        // a second sync of the same configuration is refused, another key is not held
        assertFalse(LdapSyncStateLock.tryLock(cache, MODULE, "ldap_sync_1"));
        assertFalse(LdapSyncStateLock.checkLock(cache, MODULE, "ldap_sync_2"));
        // A release of a held key answers true, and once the key is free a repeated release
        // answers false.
        assertTrue(LdapSyncStateLock.unLock(cache, MODULE, "ldap_sync_1"));
        assertFalse(LdapSyncStateLock.checkLock(cache, MODULE, "ldap_sync_1"));
        assertFalse(LdapSyncStateLock.unLock(cache, MODULE, "ldap_sync_1"));
        assertTrue(LdapSyncStateLock.tryLock(cache, MODULE, "ldap_sync_1"));
    }
}
