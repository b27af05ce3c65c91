/*
 * Typed service for MailMapBean that adds nothing to the inherited CRUD.
 */
package com.zalmevel.intcenter.mail.service;

import com.zalmevel.intcenter.mail.entity.MailMapBean;

public interface MailMapService extends MailBaseService<MailMapBean> {
}
