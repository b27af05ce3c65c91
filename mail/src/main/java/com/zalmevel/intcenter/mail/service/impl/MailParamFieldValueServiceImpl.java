/*
 * Spring-managed service for MailParamFieldValueBean, where all CRUD runs through the inherited
 * ServiceImpl with MailParamFieldValueDao as its mapper type.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.zalmevel.intcenter.mail.dao.MailParamFieldValueDao;
import com.zalmevel.intcenter.mail.entity.MailParamFieldValueBean;
import com.zalmevel.intcenter.mail.service.MailParamFieldValueService;

import org.springframework.stereotype.Service;

@Service
public class MailParamFieldValueServiceImpl extends MailBaseServiceImpl<MailParamFieldValueDao, MailParamFieldValueBean> implements MailParamFieldValueService {
}
