package com.zalmevel.intcenter.ldap.service.impl;

import com.zalmevel.intcenter.ldap.dao.LdapOuFlagDao;
import com.zalmevel.intcenter.ldap.entity.LdapOuFlagBean;
import com.zalmevel.intcenter.ldap.service.LdapOuFlagService;

import org.springframework.stereotype.Service;

/**
 * 根组织表
 */
@Service
public class LdapOuFlagServiceImpl extends LdapBaseServiceImpl<LdapOuFlagDao, LdapOuFlagBean> implements LdapOuFlagService {
}
