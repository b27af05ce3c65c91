/*
 * Spring-managed service for MailTransformRuleBean, where all CRUD runs through the inherited
 * ServiceImpl with MailTransformRuleDao as its mapper type.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.zalmevel.intcenter.mail.dao.MailTransformRuleDao;
import com.zalmevel.intcenter.mail.entity.MailTransformRuleBean;
import com.zalmevel.intcenter.mail.service.MailTransformRuleService;

import org.springframework.stereotype.Service;

@Service
public class MailTransformRuleServiceImpl extends MailBaseServiceImpl<MailTransformRuleDao, MailTransformRuleBean> implements MailTransformRuleService {
}
