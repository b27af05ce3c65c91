/*
 * Spring-managed service for MailSyncLogBean, where all CRUD runs through the inherited
 * ServiceImpl with MailSyncLogDao as its mapper.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.zalmevel.intcenter.mail.dao.MailSyncLogDao;
import com.zalmevel.intcenter.mail.entity.MailSyncLogBean;
import com.zalmevel.intcenter.mail.service.MailSyncLogService;

import org.springframework.stereotype.Service;

@Service
public class MailSyncLogServiceImpl extends MailBaseServiceImpl<MailSyncLogDao, MailSyncLogBean> implements MailSyncLogService {
}
