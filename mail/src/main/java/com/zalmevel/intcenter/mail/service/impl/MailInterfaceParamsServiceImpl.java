/*
 * Spring-managed service for MailInterfaceParamsBean, where all CRUD runs through the inherited
 * ServiceImpl with MailInterfaceParamsDao as its mapper type.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.zalmevel.intcenter.mail.dao.MailInterfaceParamsDao;
import com.zalmevel.intcenter.mail.entity.MailInterfaceParamsBean;
import com.zalmevel.intcenter.mail.service.MailInterfaceParamsService;

import org.springframework.stereotype.Service;

@Service
public class MailInterfaceParamsServiceImpl extends MailBaseServiceImpl<MailInterfaceParamsDao, MailInterfaceParamsBean> implements MailInterfaceParamsService {
}
