package com.zalmevel.intcenter.ldap.service;

import com.zalmevel.intcenter.ldap.entity.LdapReverseSyncBean;

/**
 * 反向同步设置
 */
public interface LdapReverseSyncService extends LdapBaseService<LdapReverseSyncBean> {
}
