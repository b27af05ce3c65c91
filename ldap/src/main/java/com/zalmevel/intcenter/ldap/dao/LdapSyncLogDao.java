package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapSyncLogBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * ldap同步日志
 */

@Mapper
public interface LdapSyncLogDao extends LdapBaseDao<LdapSyncLogBean> {
}
