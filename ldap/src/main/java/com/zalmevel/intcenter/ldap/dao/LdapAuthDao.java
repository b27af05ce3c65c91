package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapAuthBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * ldap认证
 */
@Mapper
public interface LdapAuthDao extends LdapBaseDao<LdapAuthBean> {
}
