/*
 * Common MyBatis-Plus BaseMapper parent that each LDAP mapper here extends.
 */
package com.zalmevel.intcenter.ldap.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface LdapBaseDao<T> extends BaseMapper<T> {

}
