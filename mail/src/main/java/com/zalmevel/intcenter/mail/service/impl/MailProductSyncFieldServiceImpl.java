/*
 * Spring-managed service for MailProductSyncFieldBean, where all CRUD runs through the inherited
 * ServiceImpl with MailProductSyncFieldDao as its mapper type, and nothing is added.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.zalmevel.intcenter.mail.dao.MailProductSyncFieldDao;
import com.zalmevel.intcenter.mail.entity.MailProductSyncFieldBean;
import com.zalmevel.intcenter.mail.service.MailProductSyncFieldService;

import org.springframework.stereotype.Service;

@Service
public class MailProductSyncFieldServiceImpl extends MailBaseServiceImpl<MailProductSyncFieldDao, MailProductSyncFieldBean>
        implements MailProductSyncFieldService {
}
