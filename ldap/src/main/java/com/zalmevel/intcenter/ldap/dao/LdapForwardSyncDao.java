package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapForwardSyncBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * 正向同步设置
 */
@Mapper
public interface LdapForwardSyncDao extends LdapBaseDao<LdapForwardSyncBean> {
}
