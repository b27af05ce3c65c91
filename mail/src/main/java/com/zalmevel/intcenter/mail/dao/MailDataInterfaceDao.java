/*
 * Mapper for data-interface rows that has only inherited CRUD methods.
 */
package com.zalmevel.intcenter.mail.dao;

import com.baomidou.mybatisplus.annotation.InterceptorIgnore;
import com.zalmevel.intcenter.mail.entity.MailDataInterfaceBean;

import org.apache.ibatis.annotations.Mapper;

/**
 * The tenant-line exemption on the type applies to all of its statements.
 */
@Mapper
@InterceptorIgnore(tenantLine = "1")
public interface MailDataInterfaceDao extends MailBaseDao<MailDataInterfaceBean> {
}
