package com.zalmevel.intcenter.ldap.service;

import com.zalmevel.intcenter.ldap.entity.LdapMapFieldBean;

/**
 * 同步字段映射
 */
public interface LdapMapFieldService extends LdapBaseService<LdapMapFieldBean> {
}
