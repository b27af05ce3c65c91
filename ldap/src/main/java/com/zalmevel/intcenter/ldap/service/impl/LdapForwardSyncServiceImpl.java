package com.zalmevel.intcenter.ldap.service.impl;

import com.zalmevel.intcenter.ldap.dao.LdapForwardSyncDao;
import com.zalmevel.intcenter.ldap.entity.LdapForwardSyncBean;
import com.zalmevel.intcenter.ldap.service.LdapForwardSyncService;

import org.springframework.stereotype.Service;

/**
 * 正向同步设置
 */
@Service
public class LdapForwardSyncServiceImpl extends LdapBaseServiceImpl<LdapForwardSyncDao, LdapForwardSyncBean> implements LdapForwardSyncService {
}
