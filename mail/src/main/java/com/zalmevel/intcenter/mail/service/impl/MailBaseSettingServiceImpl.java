/*
 * Spring service for MailBaseSettingBean that takes generic CRUD from the MyBatis-Plus base class.
 * The extra id lookup is sent to a DAO that the constructor supplies.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.zalmevel.intcenter.mail.dao.MailBaseSettingDao;
import com.zalmevel.intcenter.mail.entity.MailBaseSettingBean;
import com.zalmevel.intcenter.mail.service.MailBaseSettingService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MailBaseSettingServiceImpl extends MailBaseServiceImpl<MailBaseSettingDao, MailBaseSettingBean> implements MailBaseSettingService {
    /**
     * Set once by the constructor, and getById_MailBase uses only this DAO.
     */
    private MailBaseSettingDao mailBaseSettingDao;

    @Autowired
    public MailBaseSettingServiceImpl(MailBaseSettingDao mailBaseSettingDao) {
        this.mailBaseSettingDao = mailBaseSettingDao;
    }

    @Override
    public MailBaseSettingBean getById_MailBase(Long base_id) {
        // Returns the DAO query result as it is, with no check or caching on the id here.
        return mailBaseSettingDao.getById_MailBase(base_id);
    }
}
