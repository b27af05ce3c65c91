/*
 * Mapper for interface-parameter rows with two custom statements, both exempt from tenant-line
 * handling.
 */
package com.zalmevel.intcenter.mail.dao;

import com.baomidou.mybatisplus.annotation.InterceptorIgnore;
import com.zalmevel.intcenter.mail.entity.MailInterfaceParamsBean;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MailInterfaceParamsDao extends MailBaseDao<MailInterfaceParamsBean> {

    /**
     * The argument is bound as base_id, the name the mapper SQL uses.
     */
    @InterceptorIgnore(tenantLine = "1")
    List<MailInterfaceParamsBean> getList_tk(@Param("base_id") Long base_id);

    @InterceptorIgnore(tenantLine = "1")
    void updateIncvalue(MailInterfaceParamsBean paramsBean);


}
