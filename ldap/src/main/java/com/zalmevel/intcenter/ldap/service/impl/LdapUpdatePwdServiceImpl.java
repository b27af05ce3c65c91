package com.zalmevel.intcenter.ldap.service.impl;

import com.zalmevel.intcenter.ldap.dao.LdapUpdatePwdDao;
import com.zalmevel.intcenter.ldap.entity.LdapUpdatePwdBean;
import com.zalmevel.intcenter.ldap.service.LdapUpdatePwdService;

import org.springframework.stereotype.Service;

/**
 * ldap用户更新密码
 */
@Service
public class LdapUpdatePwdServiceImpl extends LdapBaseServiceImpl<LdapUpdatePwdDao, LdapUpdatePwdBean> implements LdapUpdatePwdService {
}
