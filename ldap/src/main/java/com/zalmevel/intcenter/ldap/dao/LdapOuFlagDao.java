package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapOuFlagBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * 根组织表
 */
@Mapper
public interface LdapOuFlagDao extends LdapBaseDao<LdapOuFlagBean> {
}
