/*
 * Spring-managed service for MailParamFieldBean, where all CRUD runs through the inherited
 * ServiceImpl with MailParamFieldDao as its mapper.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.zalmevel.intcenter.mail.dao.MailParamFieldDao;
import com.zalmevel.intcenter.mail.entity.MailParamFieldBean;
import com.zalmevel.intcenter.mail.service.MailParamFieldService;

import org.springframework.stereotype.Service;

@Service
public class MailParamFieldServiceImpl extends MailBaseServiceImpl<MailParamFieldDao, MailParamFieldBean> implements MailParamFieldService {
}
