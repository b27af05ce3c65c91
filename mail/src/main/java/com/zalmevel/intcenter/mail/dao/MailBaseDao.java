/*
 * Generic MyBatis-Plus mapper base that most DAOs in this package extend for inherited CRUD.
 */
package com.zalmevel.intcenter.mail.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface MailBaseDao<T> extends BaseMapper<T> {
}
