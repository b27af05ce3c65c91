package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapCleanLogBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * LDAP日志清理
 */
@Mapper
public interface LdapCleanLogDao extends LdapBaseDao<LdapCleanLogBean> {
}
