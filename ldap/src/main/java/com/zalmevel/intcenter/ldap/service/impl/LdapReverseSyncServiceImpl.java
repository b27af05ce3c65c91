package com.zalmevel.intcenter.ldap.service.impl;

import com.zalmevel.intcenter.ldap.dao.LdapReverseSyncDao;
import com.zalmevel.intcenter.ldap.entity.LdapReverseSyncBean;
import com.zalmevel.intcenter.ldap.service.LdapReverseSyncService;

import org.springframework.stereotype.Service;

/**
 * 反向同步设置
 */
@Service
public class LdapReverseSyncServiceImpl extends LdapBaseServiceImpl<LdapReverseSyncDao, LdapReverseSyncBean> implements LdapReverseSyncService {
}
