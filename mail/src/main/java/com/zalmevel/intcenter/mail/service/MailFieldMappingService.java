/*
 * Typed service for MailFieldMappingBean that adds nothing to the inherited CRUD.
 */
package com.zalmevel.intcenter.mail.service;

import com.zalmevel.intcenter.mail.entity.MailFieldMappingBean;

public interface MailFieldMappingService extends MailBaseService<MailFieldMappingBean> {
}
