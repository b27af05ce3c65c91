package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapHrmRequestLogBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * 人员请求日志记录
 */
@Mapper
public interface LdapHrmRequestLogDao extends LdapBaseDao<LdapHrmRequestLogBean> {
}
