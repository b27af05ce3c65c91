/*
 * Spring-managed service for MailDefaultPwdBean, where all CRUD runs through the inherited
 * ServiceImpl with MailDefaultPwdDao as its mapper.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.zalmevel.intcenter.mail.dao.MailDefaultPwdDao;
import com.zalmevel.intcenter.mail.entity.MailDefaultPwdBean;
import com.zalmevel.intcenter.mail.service.MailDefaultPwdService;

import org.springframework.stereotype.Service;

@Service
public class MailDefaultPwdServiceImpl extends MailBaseServiceImpl<MailDefaultPwdDao, MailDefaultPwdBean> implements MailDefaultPwdService {
}
