package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapScheduleBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * LDAP定时任务
 */
@Mapper
public interface LdapScheduleDao extends LdapBaseDao<LdapScheduleBean> {
}
