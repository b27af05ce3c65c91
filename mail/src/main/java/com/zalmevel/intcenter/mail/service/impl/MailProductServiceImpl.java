/*
 * Spring service for MailProductBean that takes generic CRUD from the MyBatis-Plus base class. It
 * also gives getById_MailBase, which forwards the id to a DAO that the constructor supplies.
 */
package com.zalmevel.intcenter.mail.service.impl;

import com.zalmevel.intcenter.mail.dao.MailProductDao;
import com.zalmevel.intcenter.mail.entity.MailProductBean;
import com.zalmevel.intcenter.mail.service.MailProductService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MailProductServiceImpl extends MailBaseServiceImpl<MailProductDao, MailProductBean> implements MailProductService {
    /**
     * Assigned only in the constructor and read only by getById_MailBase, so it must be set before
     * any lookup.
     */
    private MailProductDao mailProductDao;

    @Autowired
    public MailProductServiceImpl(MailProductDao mailProductDao) {
        this.mailProductDao = mailProductDao;
    }

    /**
     * Passes id unchanged; a null id or missing row is handled by the DAO query.
     */
    @Override
    public MailProductBean getById_MailBase(Long id) {
        return mailProductDao.getById_MailBase(id);
    }
}
