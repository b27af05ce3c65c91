/*
 * Typed service for MailInterfaceParamsBean that adds nothing to the inherited CRUD.
 */
package com.zalmevel.intcenter.mail.service;

import com.zalmevel.intcenter.mail.entity.MailInterfaceParamsBean;

public interface MailInterfaceParamsService extends MailBaseService<MailInterfaceParamsBean> {
}
