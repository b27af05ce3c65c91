/*
 * Typed service for MailDataInterfaceBean that adds nothing to the inherited CRUD.
 */
package com.zalmevel.intcenter.mail.service;

import com.zalmevel.intcenter.mail.entity.MailDataInterfaceBean;

public interface MailDataInterfaceService extends MailBaseService<MailDataInterfaceBean> {
}
