package com.zalmevel.intcenter.ldap.service.impl;

import com.zalmevel.intcenter.ldap.dao.LdapAuthDao;
import com.zalmevel.intcenter.ldap.entity.LdapAuthBean;
import com.zalmevel.intcenter.ldap.service.LdapAuthService;

import org.springframework.stereotype.Service;

/**
 * ldap认证
 */
@Service
public class LdapAuthServiceImpl extends LdapBaseServiceImpl<LdapAuthDao, LdapAuthBean> implements LdapAuthService {
}
