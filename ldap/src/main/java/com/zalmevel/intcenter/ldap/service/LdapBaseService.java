package com.zalmevel.intcenter.ldap.service;

import com.baomidou.mybatisplus.extension.service.IService;

/**
 * LDAP 各服务接口的公共父接口，沿用 MyBatis-Plus IService 的方法
 */
public interface LdapBaseService<T> extends IService<T> {
}
