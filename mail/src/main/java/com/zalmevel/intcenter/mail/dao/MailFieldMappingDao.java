/*
 * Mapper for field-mapping rows; it adds nothing to inherited CRUD and carries no tenant-line
 * exemption.
 */
package com.zalmevel.intcenter.mail.dao;

import com.zalmevel.intcenter.mail.entity.MailFieldMappingBean;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface MailFieldMappingDao extends MailBaseDao<MailFieldMappingBean> {

}
