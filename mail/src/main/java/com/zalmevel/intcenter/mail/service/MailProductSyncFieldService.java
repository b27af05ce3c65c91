/*
 * Typed service for MailProductSyncFieldBean that adds nothing to the inherited CRUD.
 */
package com.zalmevel.intcenter.mail.service;

import com.zalmevel.intcenter.mail.entity.MailProductSyncFieldBean;

public interface MailProductSyncFieldService extends MailBaseService<MailProductSyncFieldBean> {

}
