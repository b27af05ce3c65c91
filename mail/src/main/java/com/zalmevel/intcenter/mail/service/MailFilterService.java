/*
 * Typed service for MailFilterBean that adds nothing to the inherited CRUD.
 */
package com.zalmevel.intcenter.mail.service;

import com.zalmevel.intcenter.mail.entity.MailFilterBean;

public interface MailFilterService extends MailBaseService<MailFilterBean> {
}
