/*
 * Mapper for sync-log rows that inherits plain CRUD only.
 */
package com.zalmevel.intcenter.mail.dao;

import com.zalmevel.intcenter.mail.entity.MailSyncLogBean;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MailSyncLogDao extends MailBaseDao<MailSyncLogBean> {

}
