package com.zalmevel.intcenter.ldap.service;

import com.zalmevel.intcenter.ldap.entity.LdapForwardSyncBean;

/**
 * 正向同步设置
 */
public interface LdapForwardSyncService extends LdapBaseService<LdapForwardSyncBean> {
}
