/*
 * Typed service for MailDefaultPwdBean that adds nothing to the inherited CRUD.
 */
package com.zalmevel.intcenter.mail.service;

import com.zalmevel.intcenter.mail.entity.MailDefaultPwdBean;

public interface MailDefaultPwdService extends MailBaseService<MailDefaultPwdBean> {
}
