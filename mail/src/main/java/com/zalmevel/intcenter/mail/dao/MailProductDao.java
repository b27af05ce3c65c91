/*
 * Mapper for product rows that adds getById_MailBase, the only method here that skips the
 * tenant-line interceptor.
 */
package com.zalmevel.intcenter.mail.dao;

import com.baomidou.mybatisplus.annotation.InterceptorIgnore;
import com.zalmevel.intcenter.mail.entity.MailProductBean;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * The inherited CRUD methods carry no such exemption.
 */
@Mapper
public interface MailProductDao extends MailBaseDao<MailProductBean> {

    /**
     * 根据ID查询
     *
     * @param id ID
     * @return MailProductBean
     */
    @InterceptorIgnore(tenantLine = "1")
    MailProductBean getById_MailBase(@Param("id") Long id);

}
