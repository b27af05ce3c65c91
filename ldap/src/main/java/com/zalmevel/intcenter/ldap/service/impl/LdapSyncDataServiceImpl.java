package com.zalmevel.intcenter.ldap.service.impl;

import com.zalmevel.intcenter.ldap.dao.LdapSyncDataDao;
import com.zalmevel.intcenter.ldap.entity.LdapSyncDataBean;

import org.springframework.stereotype.Service;

/**
 * ldap同步数据缓存
 * 转换器按类的全名查找，故以全名注册
 */
@Service("com.zalmevel.intcenter.ldap.service.impl.LdapSyncDataServiceImpl")
public class LdapSyncDataServiceImpl extends LdapBaseServiceImpl<LdapSyncDataDao, LdapSyncDataBean> {
}
