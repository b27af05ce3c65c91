/*
 * Spring-managed service for MailSyncLogDtBean, where all CRUD runs through the inherited
 * ServiceImpl with MailSyncLogDtDao as its mapper.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.zalmevel.intcenter.mail.dao.MailSyncLogDtDao;
import com.zalmevel.intcenter.mail.entity.MailSyncLogDtBean;
import com.zalmevel.intcenter.mail.service.MailSyncLogDtService;

import org.springframework.stereotype.Service;

@Service
public class MailSyncLogDtServiceImpl extends MailBaseServiceImpl<MailSyncLogDtDao, MailSyncLogDtBean> implements MailSyncLogDtService {
}
