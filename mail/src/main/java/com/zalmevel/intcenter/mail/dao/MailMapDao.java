/*
 * Mapper for MailMapBean rows that inherits plain CRUD only.
 */
package com.zalmevel.intcenter.mail.dao;

import com.zalmevel.intcenter.mail.entity.MailMapBean;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MailMapDao extends MailBaseDao<MailMapBean> {

}
