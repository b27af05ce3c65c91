package com.zalmevel.intcenter.ldap.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zalmevel.intcenter.ldap.dao.LdapBaseDao;

/**
 * LDAP 服务实现的公共父类；M 为实体 T 的 LdapBaseDao
 */
public class LdapBaseServiceImpl<M extends LdapBaseDao<T>, T> extends ServiceImpl<M, T> {
}
