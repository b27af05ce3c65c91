package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapSyncLogDetailBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * ldap同步对象信息日志
 */
@Mapper
public interface LdapSyncLogDeatilDao extends LdapBaseDao<LdapSyncLogDetailBean> {
}
