/*
 * Typed service for MailManualSyncBean that adds nothing to the inherited CRUD.
 */
package com.zalmevel.intcenter.mail.service;

import com.zalmevel.intcenter.mail.entity.MailManualSyncBean;

public interface MailManualSyncService extends MailBaseService<MailManualSyncBean> {
}
