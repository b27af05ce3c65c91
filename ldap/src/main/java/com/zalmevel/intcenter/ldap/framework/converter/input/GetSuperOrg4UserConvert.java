/*
 * Resolves the parent-organisation key for a user record during LDAP sync, branching on the sync
 * bean's syncOrg flag. When the flag is not "1", the configured department supplies the key, or
 * else the subcompany; the incoming value is used only when neither is set. When the flag is "1",
 * the value is kept unless it counts as the top organisation's parent, and then the configured
 * node supplies the key. Each node lookup reads the key field by name. If that field is empty, the
 * lookup writes the node's id into the integration table and returns the id. Exceptions are logged
 * and give "".
 */
package com.zalmevel.intcenter.ldap.framework.converter.input;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.hrm.dto.hrmintegration.HrmIntegrationDepartmentType;
import com.zalmevel.common.hrm.entity.department.HrmDepartment;
import com.zalmevel.common.hrm.remote.HrmRemoteIntegrationSyncDataService;
import com.zalmevel.common.hrm.service.HrmCommonDepartmentPlusService;
import com.zalmevel.common.hrm.service.impl.HrmCommonDepartmentPlusServiceImpl;
import com.zalmevel.framework.spring.context.CustomizeSpringContextHolder;
import com.zalmevel.intcenter.framework.converter.service.IConvert;
import com.zalmevel.intcenter.ldap.entity.LdapForwardSyncBean;
import com.zalmevel.intcenter.ldap.framework.config.input.LdapConfigBean;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 获取上级同步主键值(人员数据类型专用)
 */
@Component("com.zalmevel.intcenter.ldap.framework.converter.input.GetSuperOrg4UserConvert")
public class GetSuperOrg4UserConvert implements IConvert {

    private static final Logger log = LoggerFactory.getLogger(GetSuperOrg4UserConvert.class);

    @Override
    public Object convert(Map<String, Object> context, Object value) {
        // 相当于父级dn
        String source = (String) value;
        String target = "";
        try {
            // A missing ldapConfigBean fails at the getLdapForwardSyncBean call below, and the
            // method then returns "". A missing hrmSyncDataService fails only when a backfill is
            // needed.
            LdapConfigBean ldapConfigBean = (LdapConfigBean) context.get("ldapConfigBean");
            HrmRemoteIntegrationSyncDataService hrmSyncDataService = (HrmRemoteIntegrationSyncDataService) context.get("hrmSyncDataService");

            LdapForwardSyncBean ldapForwardSyncBean = ldapConfigBean.getLdapForwardSyncBean();
            String tenantKey = ldapConfigBean.getTenantKey();


            Long subCompanyId = ldapForwardSyncBean.getSubCompanyId();
            Long departmentId = ldapForwardSyncBean.getDepartmentId();
            String primaryKey_oa = "";
            Map<HrmIntegrationDepartmentType, Object> updateData = new HashMap<>();
            HrmCommonDepartmentPlusService hrmCommonDepartmentPlusService =
                    CustomizeSpringContextHolder.getBean(HrmCommonDepartmentPlusServiceImpl.class.getName(), HrmCommonDepartmentPlusService.class);

            // Any syncOrg other than "1", null included, takes this branch, where a configured
            // node overrides the incoming parent.
            if (!"1".equals(ldapForwardSyncBean.getSyncOrg())) {
                // 按照正常的user接口处理
                if (departmentId != null) {
                    primaryKey_oa = StrUtil.nullToEmpty(ldapConfigBean.getPrimaryKey(LdapConfigBean.PK_OA, LdapConfigBean.DATA_TYPE_DEPARTMENT));
                    HrmDepartment department = hrmCommonDepartmentPlusService.getById(departmentId);
                    String primaryValue = StrUtil.nullToEmpty((CharSequence) BeanUtil.getFieldValue(department, primaryKey_oa));
                    if ("".equals(primaryValue)) {
                        // 异常情况下部门记录的主键字段值为空
                        updateData.put(HrmIntegrationDepartmentType.valueOf(primaryKey_oa), departmentId);
                        hrmSyncDataService.updateDepartmentIntegrationInfo(departmentId, tenantKey, updateData);
                        return departmentId + "";
                    }
                    return primaryValue;
                } else if (subCompanyId != null) {
                    primaryKey_oa = StrUtil.nullToEmpty(ldapConfigBean.getPrimaryKey(LdapConfigBean.PK_OA, LdapConfigBean.DATA_TYPE_SUBCOMPANY));
                    HrmDepartment subCompany = hrmCommonDepartmentPlusService.getById(subCompanyId);
                    String primaryValue = StrUtil.nullToEmpty((CharSequence) BeanUtil.getFieldValue(subCompany, primaryKey_oa));
                    if ("".equals(primaryValue)) {
                        // 异常情况下分部记录的主键字段值为空
                        updateData.put(HrmIntegrationDepartmentType.valueOf(primaryKey_oa), subCompanyId);
                        hrmSyncDataService.updateDepartmentIntegrationInfo(subCompanyId, tenantKey, updateData);
                        return subCompanyId + "";
                    }
                    return primaryValue;
                } else {
                    // With no node configured, the incoming value passes through unchanged, even
                    // when it is null.
                    return value;
                }

            } else {
                // Checked first so that source is non-null for the contains test below.
                if (value == null) {
                    // 如果是以组织来同步人员,value为null的情况理论是异常,返回无结果
                    return target;
                }

                // Without a configured node, every user keeps the parent key sent by the source.
                if (subCompanyId == null && departmentId == null) {
                    // 按接口传过来的值维护自己的上级主键值
                    return value;

                } else {
                    // 给OA单独添加的参数
                    JSONObject param = JSONObject.parseObject(String.valueOf(context.get("param")));
                    // Same top-organisation test as for non-user records: an empty source, or one
                    // found as a substring of topOrgValue, counts as top.
                    String topOrgValue = param == null ? "" : param.getString("topOrgValue");

                    topOrgValue = StrUtil.nullToEmpty(topOrgValue);
                    boolean isTopOrg = false;
                    if (!"".equals(topOrgValue) && topOrgValue.contains(source)) {
                        isTopOrg = true;

                    } else if ("".equals(source)) {
                        // 直接获取不到上级则认为是顶级组织的上级，直接获取顶级组织的
                        isTopOrg = true;
                    }

                    if (!isTopOrg) {
                        // 非顶级组织以组织来同步时按照传过来的进行维护
                        return value;
                    }
                    // 顶级组织的上级组织主键直接取节点ID
                    if (departmentId != null) {
                        // At least one id is non-null here, so either this branch or the
                        // subcompany branch returns.
                        primaryKey_oa = StrUtil.nullToEmpty(ldapConfigBean.getPrimaryKey(LdapConfigBean.PK_OA, LdapConfigBean.DATA_TYPE_DEPARTMENT));
                        HrmDepartment department = hrmCommonDepartmentPlusService.getById(departmentId);
                        String primaryValue = StrUtil.nullToEmpty((CharSequence) BeanUtil.getFieldValue(department, primaryKey_oa));
                        if ("".equals(primaryValue)) {
                            // 异常情况下部门记录的主键字段值为空
                            updateData.put(HrmIntegrationDepartmentType.valueOf(primaryKey_oa), departmentId);
                            hrmSyncDataService.updateDepartmentIntegrationInfo(departmentId, tenantKey, updateData);
                            return departmentId + "";
                        }
                        return primaryValue;
                    } else if (subCompanyId != null){
                        // Reached only when departmentId is null, so subCompanyId supplies the
                        // key, chosen for the subcompany data type.
                        primaryKey_oa = StrUtil.nullToEmpty(ldapConfigBean.getPrimaryKey(LdapConfigBean.PK_OA, LdapConfigBean.DATA_TYPE_SUBCOMPANY));
                        HrmDepartment subCompany = hrmCommonDepartmentPlusService.getById(subCompanyId);
                        String primaryValue = StrUtil.nullToEmpty((CharSequence) BeanUtil.getFieldValue(subCompany, primaryKey_oa));
                        if ("".equals(primaryValue)) {
                            // 异常情况下分部记录的主键字段值为空
                            updateData.put(HrmIntegrationDepartmentType.valueOf(primaryKey_oa), subCompanyId);
                            hrmSyncDataService.updateDepartmentIntegrationInfo(subCompanyId, tenantKey, updateData);
                            return subCompanyId + "";
                        }
                        return primaryValue;
                    }
                }
            }
        } catch (Exception e) {
            // source is logged as the original parent DN. Any exception, including an unknown
            // key-field name passed to valueOf, gives "".
            log.error("获取上级同步主键值失败，原dn={}", source, e);
        }
        // Also reached when syncOrg is "1" but neither id branch returns, which cannot happen
        // after the null check above; the result is then "".
        return target;
    }

}
