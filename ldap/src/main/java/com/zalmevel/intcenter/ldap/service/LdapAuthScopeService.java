package com.zalmevel.intcenter.ldap.service;

import com.zalmevel.intcenter.ldap.entity.LdapAuthScopeBean;

/**
 * ldap认证权限控制
 */
public interface LdapAuthScopeService extends LdapBaseService<LdapAuthScopeBean> {
}
