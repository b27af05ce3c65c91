package com.zalmevel.intcenter.ldap.service;

import com.zalmevel.intcenter.ldap.entity.LdapHrmRequestLogBean;

/**
 * 人员请求日志记录
 */
public interface LdapHrmRequestLogService extends LdapBaseService<LdapHrmRequestLogBean> {
}
