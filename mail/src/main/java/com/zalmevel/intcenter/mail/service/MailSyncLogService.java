/*
 * Typed service for MailSyncLogBean that adds nothing to the inherited CRUD.
 */
package com.zalmevel.intcenter.mail.service;

import com.zalmevel.intcenter.mail.entity.MailSyncLogBean;

public interface MailSyncLogService extends MailBaseService<MailSyncLogBean> {
}
