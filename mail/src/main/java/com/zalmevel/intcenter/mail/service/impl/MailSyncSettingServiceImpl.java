/*
 * Spring-managed service for MailSyncSettingBean, where all CRUD runs through the inherited
 * ServiceImpl with MailSyncSettingDao as its mapper.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.zalmevel.intcenter.mail.dao.MailSyncSettingDao;
import com.zalmevel.intcenter.mail.entity.MailSyncSettingBean;
import com.zalmevel.intcenter.mail.service.MailSyncSettingService;

import org.springframework.stereotype.Service;

@Service
public class MailSyncSettingServiceImpl extends MailBaseServiceImpl<MailSyncSettingDao, MailSyncSettingBean> implements MailSyncSettingService {
}
