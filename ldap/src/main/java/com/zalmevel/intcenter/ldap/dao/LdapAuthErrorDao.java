/*
 * MyBatis mapper for LdapAuthErrorBean with only the inherited methods.
 */
package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapAuthErrorBean;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface LdapAuthErrorDao extends LdapBaseDao<LdapAuthErrorBean> {
}
