package com.zalmevel.intcenter.ldap.service.impl;

import com.zalmevel.intcenter.ldap.dao.LdapHrmRequestLogDao;
import com.zalmevel.intcenter.ldap.entity.LdapHrmRequestLogBean;
import com.zalmevel.intcenter.ldap.service.LdapHrmRequestLogService;

import org.springframework.stereotype.Service;

/**
 * 人员请求日志记录
 * 转换器按类的全名查找，故以全名注册
 */
@Service("com.zalmevel.intcenter.ldap.service.impl.LdapHrmRequestLogServiceImpl")
public class LdapHrmRequestLogServiceImpl extends LdapBaseServiceImpl<LdapHrmRequestLogDao, LdapHrmRequestLogBean> implements LdapHrmRequestLogService {
}
