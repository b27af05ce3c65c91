/*
 * Mapper for default-password records that uses only inherited CRUD and has no tenant-line
 * exemption.
 */
package com.zalmevel.intcenter.mail.dao;

import com.zalmevel.intcenter.mail.entity.MailDefaultPwdBean;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MailDefaultPwdDao extends MailBaseDao<MailDefaultPwdBean> {
}
