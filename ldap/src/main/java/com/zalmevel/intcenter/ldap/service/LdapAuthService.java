package com.zalmevel.intcenter.ldap.service;

import com.zalmevel.intcenter.ldap.entity.LdapAuthBean;

/**
 * ldap认证
 */
public interface LdapAuthService extends LdapBaseService<LdapAuthBean> {
}
