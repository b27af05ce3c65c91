package com.zalmevel.intcenter.ldap.service;

import com.zalmevel.intcenter.ldap.entity.LdapUpdatePwdBean;

/**
 * ldap用户更新密码
 */
public interface LdapUpdatePwdService extends LdapBaseService<LdapUpdatePwdBean> {
}
