/*
 * Mapper for clean-log rows, extending BaseMapper directly instead of MailBaseDao.
 */
package com.zalmevel.intcenter.mail.dao;

import com.baomidou.mybatisplus.annotation.InterceptorIgnore;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.intcenter.mail.entity.MailCleanLogBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * The type-level tenant-line exemption covers every statement of this mapper, inherited ones
 * included.
 */
@Mapper
@InterceptorIgnore(tenantLine = "1")
public interface MailCleanLogDao extends BaseMapper<MailCleanLogBean> {
}
