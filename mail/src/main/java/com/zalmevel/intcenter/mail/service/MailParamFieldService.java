/*
 * Typed service for MailParamFieldBean that adds nothing to the inherited CRUD.
 */
package com.zalmevel.intcenter.mail.service;

import com.zalmevel.intcenter.mail.entity.MailParamFieldBean;

public interface MailParamFieldService extends MailBaseService<MailParamFieldBean> {
}
