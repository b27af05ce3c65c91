/*
 * Service contract for MailBaseSettingBean rows that adds one id lookup beyond the inherited CRUD.
 */
package com.zalmevel.intcenter.mail.service;

import com.zalmevel.intcenter.mail.entity.MailBaseSettingBean;

import org.apache.ibatis.annotations.Param;

public interface MailBaseSettingService extends MailBaseService<MailBaseSettingBean> {
    MailBaseSettingBean getById_MailBase(@Param("id") Long base_id);
}
