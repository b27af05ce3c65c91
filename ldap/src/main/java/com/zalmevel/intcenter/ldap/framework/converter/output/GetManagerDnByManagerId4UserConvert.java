/*
 * Turns a manager's OA id into that manager's DN in the directory. It looks up the stored sync
 * records for the current LDAP connection and tenant, then keeps the DN only if
 * ldapOperation.isExist confirms the entry. It returns an empty string when the id is empty, when
 * no record matches or when the entry is not found. It has no exception handling, so query or
 * directory errors reach the caller.
 */
package com.zalmevel.intcenter.ldap.framework.converter.output;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zalmevel.framework.spring.context.CustomizeSpringContextHolder;
import com.zalmevel.intcenter.framework.converter.service.IConvert;
import com.zalmevel.intcenter.ldap.core.LdapOperation;
import com.zalmevel.intcenter.ldap.entity.LdapSyncDataBean;
import com.zalmevel.intcenter.ldap.framework.config.output.LdapConfigBean;
import com.zalmevel.intcenter.ldap.service.impl.LdapSyncDataServiceImpl;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 用户转换字段，根据 上级管理员的OAID 获取 AD上级管理员的dn
 * **/
@Component("com.zalmevel.intcenter.ldap.framework.converter.output.GetManagerDnByManagerId4UserConvert")
public class GetManagerDnByManagerId4UserConvert implements IConvert {
    private static final Logger log = LoggerFactory.getLogger(GetManagerDnByManagerId4UserConvert.class);

    @Override
    public Object convert(Map<String, Object> context, Object value) {
        String managerId = Optional.ofNullable(value).orElse("").toString();
        String managerDn = "";
        if(!managerId.isEmpty()){
            LdapConfigBean ldapConfigBean = (LdapConfigBean) context.get("ldapConfigBean");
            ldapConfigBean.getTaskId();
            LdapSyncDataServiceImpl ldapSyncDataService= CustomizeSpringContextHolder.getBean(LdapSyncDataServiceImpl.class.getName(),LdapSyncDataServiceImpl.class);
            // The connection id is compared as a string, and the fixed dataType and syncType codes
            // limit the rows to one kind of stored record.
            List<LdapSyncDataBean> ldapSyncDataBeanList=ldapSyncDataService.list(new QueryWrapper<LdapSyncDataBean>()
                    .eq("ldapId",ldapConfigBean.getLdapConnectBean().getId()+"")
                    .eq("dataType","2")
                    .eq("syncType","1")
                    .eq("oaId",managerId)
                    .eq("tenant_key",ldapConfigBean.getTenantKey()));
            // If several records match, the first one in list order is used; the query sets no
            // ordering.
            if(ldapSyncDataBeanList.size()>0){
                // The record's rdn field is used as the DN value.
                managerDn = ldapSyncDataBeanList.get(0).getRdn();
            }
        }

        // The directory check runs only when a DN was found, so an empty DN never reaches isExist.
        if(!managerDn.isEmpty()){
            LdapOperation ldapOperation = (LdapOperation) context.get("ldapOperation");
            // A stored DN whose entry isExist does not find is cleared, so the manager is left
            // empty.
            if(!ldapOperation.isExist(managerDn)){
                managerDn = "";
            }
        }
        return managerDn;
    }

}
