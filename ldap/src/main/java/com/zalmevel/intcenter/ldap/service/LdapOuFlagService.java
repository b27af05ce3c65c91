package com.zalmevel.intcenter.ldap.service;

import com.zalmevel.intcenter.ldap.entity.LdapOuFlagBean;

/**
 * 根组织表
 */
public interface LdapOuFlagService extends LdapBaseService<LdapOuFlagBean> {
}
