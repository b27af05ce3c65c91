/*
 * Spring-managed service for MailManualSyncBean, where all CRUD runs through the inherited
 * ServiceImpl with MailManualSyncDao as its mapper.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.zalmevel.intcenter.mail.dao.MailManualSyncDao;
import com.zalmevel.intcenter.mail.entity.MailManualSyncBean;
import com.zalmevel.intcenter.mail.service.MailManualSyncService;

import org.springframework.stereotype.Service;

@Service
public class MailManualSyncServiceImpl extends MailBaseServiceImpl<MailManualSyncDao, MailManualSyncBean> implements MailManualSyncService {
}
