/*
 * Spring-managed service for MailFilterBean, where all CRUD runs through the inherited ServiceImpl
 * with MailFilterDao as mapper.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.zalmevel.intcenter.mail.dao.MailFilterDao;
import com.zalmevel.intcenter.mail.entity.MailFilterBean;
import com.zalmevel.intcenter.mail.service.MailFilterService;

import org.springframework.stereotype.Service;

@Service
public class MailFilterServiceImpl extends MailBaseServiceImpl<MailFilterDao, MailFilterBean> implements MailFilterService {
}
