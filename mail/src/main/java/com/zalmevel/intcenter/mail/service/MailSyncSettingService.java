/*
 * Typed service for MailSyncSettingBean that adds nothing to the inherited CRUD.
 */
package com.zalmevel.intcenter.mail.service;

import com.zalmevel.intcenter.mail.entity.MailSyncSettingBean;

public interface MailSyncSettingService extends MailBaseService<MailSyncSettingBean> {
}
