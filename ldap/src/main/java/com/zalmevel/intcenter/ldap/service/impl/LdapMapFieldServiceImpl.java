package com.zalmevel.intcenter.ldap.service.impl;

import com.zalmevel.intcenter.ldap.dao.LdapMapFieldDao;
import com.zalmevel.intcenter.ldap.entity.LdapMapFieldBean;
import com.zalmevel.intcenter.ldap.service.LdapMapFieldService;

import org.springframework.stereotype.Service;

/**
 * 同步字段映射
 */
@Service
public class LdapMapFieldServiceImpl extends LdapBaseServiceImpl<LdapMapFieldDao, LdapMapFieldBean> implements LdapMapFieldService {
}
