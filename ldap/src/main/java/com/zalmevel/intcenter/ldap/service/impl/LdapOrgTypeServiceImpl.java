package com.zalmevel.intcenter.ldap.service.impl;

import com.zalmevel.intcenter.ldap.dao.LdapOrgTypeDao;
import com.zalmevel.intcenter.ldap.entity.LdapOrgTypeBean;
import com.zalmevel.intcenter.ldap.service.LdapOrgTypeService;

import org.springframework.stereotype.Service;

/**
 * 组织定义
 */
@Service
public class LdapOrgTypeServiceImpl extends LdapBaseServiceImpl<LdapOrgTypeDao, LdapOrgTypeBean> implements LdapOrgTypeService {
}
