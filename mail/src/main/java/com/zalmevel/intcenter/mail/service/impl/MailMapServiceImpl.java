/*
 * Spring-managed service for MailMapBean whose CRUD is inherited with MailMapDao as its mapper.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.zalmevel.intcenter.mail.dao.MailMapDao;
import com.zalmevel.intcenter.mail.entity.MailMapBean;
import com.zalmevel.intcenter.mail.service.MailMapService;

import org.springframework.stereotype.Service;

/**
 * The explicit bean name is the same name Spring would build from the class name by default.
 */
@Service("mailMapServiceImpl")
public class MailMapServiceImpl extends MailBaseServiceImpl<MailMapDao, MailMapBean> implements MailMapService {
}
