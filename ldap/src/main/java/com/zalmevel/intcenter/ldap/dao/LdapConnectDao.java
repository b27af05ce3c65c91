package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapConnectBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * LDAP连接配置
 */
@Mapper
public interface LdapConnectDao extends LdapBaseDao<LdapConnectBean> {
}
