package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapOrgTypeBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * 组织定义
 */
@Mapper
public interface LdapOrgTypeDao extends LdapBaseDao<LdapOrgTypeBean> {
}
