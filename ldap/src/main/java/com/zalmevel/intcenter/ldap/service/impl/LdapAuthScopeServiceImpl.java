package com.zalmevel.intcenter.ldap.service.impl;

import com.zalmevel.intcenter.ldap.dao.LdapAuthScopeDao;
import com.zalmevel.intcenter.ldap.entity.LdapAuthScopeBean;
import com.zalmevel.intcenter.ldap.service.LdapAuthScopeService;

import org.springframework.stereotype.Service;

/**
 * ldap认证权限控制
 */
@Service
public class LdapAuthScopeServiceImpl extends LdapBaseServiceImpl<LdapAuthScopeDao, LdapAuthScopeBean> implements LdapAuthScopeService {
}
