package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapAuthBindBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * ldap认证绑定表
 */
@Mapper
public interface LdapAuthBindDao extends LdapBaseDao<LdapAuthBindBean> {
}
