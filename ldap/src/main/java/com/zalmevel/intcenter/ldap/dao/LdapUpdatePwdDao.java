package com.zalmevel.intcenter.ldap.dao;

import com.zalmevel.intcenter.ldap.entity.LdapUpdatePwdBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * ldap用户更新密码表
 */
@Mapper
public interface LdapUpdatePwdDao extends LdapBaseDao<LdapUpdatePwdBean> {


}
