/*
 * Typed service for MailCleanLogBean that adds nothing to the inherited CRUD.
 */
package com.zalmevel.intcenter.mail.service;

import com.zalmevel.intcenter.mail.entity.MailCleanLogBean;

public interface MailCleanLogService extends MailBaseService<MailCleanLogBean> {
}
