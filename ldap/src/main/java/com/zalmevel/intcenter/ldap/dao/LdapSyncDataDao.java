package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapSyncDataBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * ldap同步数据缓存
 */
@Mapper
public interface LdapSyncDataDao extends LdapBaseDao<LdapSyncDataBean> {
}
