/*
 * Mapper for sync-setting rows. It extends BaseMapper directly and adds a tenant-line-exempt list
 * query keyed by base setting id.
 */
package com.zalmevel.intcenter.mail.dao;

import com.baomidou.mybatisplus.annotation.InterceptorIgnore;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zalmevel.intcenter.mail.entity.MailSyncSettingBean;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * The query argument is bound as base_id for the mapper SQL.
 */
@Mapper
public interface MailSyncSettingDao extends BaseMapper<MailSyncSettingBean> {

    /**
     * 根据 基础设置ID 获取列表
     *
     * @param baseId
     * @return List
     */
    @InterceptorIgnore(tenantLine = "1")
    List<MailSyncSettingBean> getList_tk(@Param("base_id") Long baseId);

}
