/*
 * Resolves the parent-organisation key for a non-user record during LDAP sync. The incoming value,
 * a parent DN, passes through unchanged unless it counts as the top organisation's parent: it is
 * empty, or it occurs inside the "topOrgValue" param. In that case the key comes from the HR
 * department set as the sync node, checking the department first and then the subcompany. With no
 * node set, the key comes from the tenant's top department. A record whose key field is empty has
 * its own id written to the integration table, and that id is returned. Any exception is logged
 * and "" returned.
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
 * 获取上级同步主键值(非人员数据类型专用)
 */
@Component("com.zalmevel.intcenter.ldap.framework.converter.input.GetSuperOrg4OrgConvert")
public class GetSuperOrg4OrgConvert implements IConvert {

    private static final Logger log = LoggerFactory.getLogger(GetSuperOrg4OrgConvert.class);

    @Override
    public Object convert(Map<String, Object> context, Object value) {
        // 相当于父级dn
        String source = StrUtil.nullToEmpty((String) value);
        String target = "";
        try {
            LdapConfigBean ldapConfigBean = (LdapConfigBean) context.get("ldapConfigBean");

            // 给OA单独添加的参数
            JSONObject param = JSONObject.parseObject(String.valueOf(context.get("param")));
            // topOrgValue is optional. A missing param or key leaves it "", which turns off the
            // substring test below.
            String topOrgValue = param == null ? "" : param.getString("topOrgValue");

            topOrgValue = StrUtil.nullToEmpty(topOrgValue);
            boolean isTopOrg = false;
            // contains tests for a substring of the whole configured string, so any part of
            // topOrgValue counts as top. For example, topOrgValue "ou=hq,dc=corp" matches source
            // "ou=hq". A null value became "" above and is caught by the next branch.
            if (!"".equals(topOrgValue) && topOrgValue.contains(source)) {
                isTopOrg = true;

            } else if ("".equals(source)) {
                // 直接获取不到上级则认为是顶级组织的上级，直接获取顶级组织的
                isTopOrg = true;
            }


            if (isTopOrg) {
                HrmRemoteIntegrationSyncDataService hrmSyncDataService = (HrmRemoteIntegrationSyncDataService) context.get("hrmSyncDataService");

                LdapForwardSyncBean ldapForwardSyncBean = ldapConfigBean.getLdapForwardSyncBean();
                String tenantKey = ldapConfigBean.getTenantKey();
                String dataType = ldapConfigBean.getDataType();
                Long subCompanyId = ldapForwardSyncBean.getSubCompanyId();
                Long departmentId = ldapForwardSyncBean.getDepartmentId();

                // Names the HR record field that holds the key for the current data type. The name
                // is reused below as an HrmIntegrationDepartmentType constant, so a name that is
                // not a constant makes valueOf throw and the method return "".
                String primaryKey_oa = StrUtil.nullToEmpty(ldapConfigBean.getPrimaryKey(LdapConfigBean.PK_OA, dataType));

                Map<HrmIntegrationDepartmentType, Object> updateData = new HashMap<>();

                HrmCommonDepartmentPlusService hrmCommonDepartmentPlusService =
                        CustomizeSpringContextHolder.getBean(HrmCommonDepartmentPlusServiceImpl.class.getName(), HrmCommonDepartmentPlusService.class);

                // With no sync node configured, the parent is the tenant's top department.
                if (subCompanyId == null && departmentId == null) {
                    // 根据最顶级数据接口获取顶级组织ID
                    HrmDepartment topDepartment = hrmCommonDepartmentPlusService.findTopDepartment(tenantKey);
                    // The field is read by name through BeanUtil. A null or empty result means
                    // this department has no key in the integration data yet.
                    String primaryValue = (String) BeanUtil.getFieldValue(topDepartment, primaryKey_oa);
                    if (primaryValue == null || "".equals(primaryValue)) {
                        // 更新默认subcompanyid或departmentId到中间表
                        updateData.put(HrmIntegrationDepartmentType.valueOf(primaryKey_oa), topDepartment.getId());
                        hrmSyncDataService.updateDepartmentIntegrationInfo(topDepartment.getId(), tenantKey, updateData);
                        return topDepartment.getId() + "";
                    }
                    return primaryValue;

                } else if (departmentId != null) {
                    // 根据departmentid获取id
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
                } else {
                    // 根据subcompanyid获取id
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

            } else {
                // A parent that is not top is returned as given, as the original object rather
                // than the source string.
                return value;
            }
        } catch (Exception e) {
            log.error("获取上级同步主键值失败，原dn={}", source, e);
        }
        // Reached only after an exception, because every other path returns earlier.
        return target;
    }

}
