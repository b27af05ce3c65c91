package com.zalmevel.intcenter.ldap.service.impl;

import com.zalmevel.intcenter.ldap.dao.LdapConnectDao;
import com.zalmevel.intcenter.ldap.entity.LdapConnectBean;
import com.zalmevel.intcenter.ldap.service.LdapConnectService;

import org.springframework.stereotype.Service;

/**
 * LDAP连接配置
 */
@Service
public class LdapConnectServiceImpl extends LdapBaseServiceImpl<LdapConnectDao, LdapConnectBean> implements LdapConnectService {
}
