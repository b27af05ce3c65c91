package com.zalmevel.intcenter.mail.service;

import com.zalmevel.intcenter.mail.entity.MailProductBean;

import org.apache.ibatis.annotations.Param;

/**
 * Product service; adds one lookup by base id beside the inherited IService methods.
 */
public interface MailProductService extends MailBaseService<MailProductBean> {
    /**
     * Looks up a product row by id, delegating to the DAO query of the same name.
     */
    MailProductBean getById_MailBase(@Param("id") Long id);
}
