/*
 * Spring-managed service for MailDataInterfaceBean, where all CRUD runs through the inherited
 * ServiceImpl with MailDataInterfaceDao as its mapper type.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.zalmevel.intcenter.mail.dao.MailDataInterfaceDao;
import com.zalmevel.intcenter.mail.entity.MailDataInterfaceBean;
import com.zalmevel.intcenter.mail.service.MailDataInterfaceService;

import org.springframework.stereotype.Service;

@Service
public class MailDataInterfaceServiceImpl extends MailBaseServiceImpl<MailDataInterfaceDao, MailDataInterfaceBean> implements MailDataInterfaceService {
}
