/*
 * Spring-managed service for MailFieldMappingBean, where all CRUD runs through the inherited
 * ServiceImpl with MailFieldMappingDao as its mapper.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.zalmevel.intcenter.mail.dao.MailFieldMappingDao;
import com.zalmevel.intcenter.mail.entity.MailFieldMappingBean;
import com.zalmevel.intcenter.mail.service.MailFieldMappingService;

import org.springframework.stereotype.Service;

@Service
public class MailFieldMappingServiceImpl extends MailBaseServiceImpl<MailFieldMappingDao, MailFieldMappingBean> implements MailFieldMappingService {
}
