package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapAuthScopeBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * ldap认证权限控制
 */
@Mapper
public interface LdapAuthScopeDao extends LdapBaseDao<LdapAuthScopeBean> {
}
