/*
 * Checks that keepId, called on a bean with every shown field set, keeps the id and sets the other
 * five fields to null.
 */
package com.zalmevel.intcenter.ldap.entity;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class LdapReverseSyncBeanTest {

    @Test
    void keepIdClearsEveryFieldButTheId() {
        LdapReverseSyncBean bean = new LdapReverseSyncBean();
        bean.setId(42L);
        bean.setLdapId("7");
        bean.setBaseDomain("ou=a,dc=example,dc=com");
        bean.setNum(3);
        bean.setSubCompanyId(9L);
        bean.setTenantKey("t1");

        // assertSame, not assertEquals, so the test fails if keepId returns a copy instead of the
        // bean it was called on.
        assertSame(bean, bean.keepId());
        assertEquals(42L, bean.getId());
        assertNull(bean.getLdapId());
        assertNull(bean.getBaseDomain());
        assertNull(bean.getNum());
        assertNull(bean.getSubCompanyId());
        assertNull(bean.getTenantKey());
    }
}
