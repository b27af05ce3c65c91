/*
 * Mapper for MailSyncLogDtBean rows, extending BaseMapper directly rather than MailBaseDao.
 */
package com.zalmevel.intcenter.mail.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.intcenter.mail.entity.MailSyncLogDtBean;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MailSyncLogDtDao extends BaseMapper<MailSyncLogDtBean> {

}
