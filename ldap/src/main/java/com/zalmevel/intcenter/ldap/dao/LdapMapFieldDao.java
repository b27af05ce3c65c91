package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapMapFieldBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * 同步字段映射
 */
@Mapper
public interface LdapMapFieldDao extends LdapBaseDao<LdapMapFieldBean> {
}
