package com.zalmevel.intcenter.ldap.service;

import com.zalmevel.intcenter.ldap.entity.LdapOrgTypeBean;

/**
 * 组织定义
 */
public interface LdapOrgTypeService extends LdapBaseService<LdapOrgTypeBean> {
}
