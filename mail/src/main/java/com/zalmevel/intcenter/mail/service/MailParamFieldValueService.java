/*
 * Typed service for MailParamFieldValueBean that adds nothing to the inherited CRUD.
 */
package com.zalmevel.intcenter.mail.service;

import com.zalmevel.intcenter.mail.entity.MailParamFieldValueBean;

public interface MailParamFieldValueService extends MailBaseService<MailParamFieldValueBean> {
}
