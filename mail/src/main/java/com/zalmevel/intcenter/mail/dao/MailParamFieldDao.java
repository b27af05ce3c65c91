/*
 * Mapper for parameter-field rows. It adds a list query by base setting and an update, both
 * tenant-line exempt.
 */
package com.zalmevel.intcenter.mail.dao;

import com.baomidou.mybatisplus.annotation.InterceptorIgnore;
import com.zalmevel.intcenter.mail.entity.MailParamFieldBean;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MailParamFieldDao extends MailBaseDao<MailParamFieldBean> {

    /**
     * 根据 基础设置ID 获取列表
     *
     * @param baseId
     * @return
     */
    @InterceptorIgnore(tenantLine = "1")
    List<MailParamFieldBean> getList_tk(@Param("base_id") Long baseId);

    @InterceptorIgnore(tenantLine = "1")
    void updateIncvalue(MailParamFieldBean bean);
}
