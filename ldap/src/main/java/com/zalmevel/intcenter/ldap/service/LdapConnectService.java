package com.zalmevel.intcenter.ldap.service;

import com.zalmevel.intcenter.ldap.entity.LdapConnectBean;

/**
 * LDAP连接配置
 */
public interface LdapConnectService extends LdapBaseService<LdapConnectBean> {
}
