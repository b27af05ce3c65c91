/*
 * Shared service contract for mail entities, inheriting generic MyBatis-Plus CRUD.
 */
package com.zalmevel.intcenter.mail.service;

import com.baomidou.mybatisplus.extension.service.IService;

public interface MailBaseService<T> extends IService<T> {
}
