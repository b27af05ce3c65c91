/*
 * Generic base that binds mapper type M to entity T, and each mail service implementation shown
 * extends it.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

public class MailBaseServiceImpl<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> {
}
