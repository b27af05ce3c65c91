/*
 * Typed service for MailTransformRuleBean that adds nothing to the inherited CRUD.
 */
package com.zalmevel.intcenter.mail.service;

import com.zalmevel.intcenter.mail.entity.MailTransformRuleBean;

public interface MailTransformRuleService extends MailBaseService<MailTransformRuleBean> {
}
