/*
 * MyBatis mapper for LdapAuthEsbConfigBean adding nothing to inherited methods.
 */
package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapAuthEsbConfigBean;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface LdapAuthEsbConfigDao extends LdapBaseDao<LdapAuthEsbConfigBean> {
}
