/*
 * Typed service for MailSyncLogDtBean that adds nothing to the inherited CRUD.
 */
package com.zalmevel.intcenter.mail.service;

import com.zalmevel.intcenter.mail.entity.MailSyncLogDtBean;

public interface MailSyncLogDtService extends MailBaseService<MailSyncLogDtBean> {
}
