package com.zalmevel.intcenter.ldap.cache;

/**
 * 模块缓存key
 */
public class LdapModuleKey {

    /**
     * 模块名称
     */
    public static final String INTCENTER_LDAP = "INTCENTER_LDAP";

}
