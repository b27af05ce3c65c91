package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapReverseSyncBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * 反向同步设置
 */
@Mapper
public interface LdapReverseSyncDao extends LdapBaseDao<LdapReverseSyncBean> {
}
