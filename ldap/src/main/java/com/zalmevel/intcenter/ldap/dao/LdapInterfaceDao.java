package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapInterfaceBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * ldap接口
 */
@Mapper
public interface LdapInterfaceDao extends LdapBaseDao<LdapInterfaceBean> {
}
