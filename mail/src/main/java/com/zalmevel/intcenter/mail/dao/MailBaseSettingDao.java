/*
 * Mapper for base-setting rows. It adds a single lookup by id, declared exempt from the
 * tenant-line interceptor.
 */
package com.zalmevel.intcenter.mail.dao;

import com.baomidou.mybatisplus.annotation.InterceptorIgnore;
import com.zalmevel.intcenter.mail.entity.MailBaseSettingBean;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * The exemption sits on getById_MailBase alone; the inherited CRUD methods carry none.
 */
@Mapper
public interface MailBaseSettingDao extends MailBaseDao<MailBaseSettingBean> {

    /**
     * 根据ID查询
     *
     * @param id
     * @return
     */
    @InterceptorIgnore(tenantLine = "1")
    MailBaseSettingBean getById_MailBase(@Param("id") Long id);

}
