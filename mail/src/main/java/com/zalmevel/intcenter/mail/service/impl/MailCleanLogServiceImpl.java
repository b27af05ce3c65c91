/*
 * Spring-managed service for MailCleanLogBean, where all CRUD runs through the inherited
 * ServiceImpl with MailCleanLogDao as its mapper.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.zalmevel.intcenter.mail.dao.MailCleanLogDao;
import com.zalmevel.intcenter.mail.entity.MailCleanLogBean;
import com.zalmevel.intcenter.mail.service.MailCleanLogService;

import org.springframework.stereotype.Service;

@Service
public class MailCleanLogServiceImpl extends MailBaseServiceImpl<MailCleanLogDao, MailCleanLogBean> implements MailCleanLogService {
}
