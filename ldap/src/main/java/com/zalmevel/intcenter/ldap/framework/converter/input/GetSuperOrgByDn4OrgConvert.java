/*
 * Turns an organisation record's DN into the key of its parent organisation during LDAP sync. When
 * the DN is the base domain itself and no sync node is configured, it maps to the tenant's top
 * department. Otherwise the parent DN is derived from the DN. If that parent is the base domain
 * and a department or subcompany is configured, the node supplies the key. Any other parent is
 * read from the directory, and its LDAP key attribute is returned, falling back to the parent DN
 * string. An empty HR key field is backfilled with the record's own id, which is then returned.
 */
package com.zalmevel.intcenter.ldap.framework.converter.input;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;

import com.zalmevel.common.hrm.dto.hrmintegration.HrmIntegrationDepartmentType;
import com.zalmevel.common.hrm.entity.department.HrmDepartment;
import com.zalmevel.common.hrm.remote.HrmRemoteIntegrationSyncDataService;
import com.zalmevel.common.hrm.service.HrmCommonDepartmentPlusService;
import com.zalmevel.common.hrm.service.impl.HrmCommonDepartmentPlusServiceImpl;
import com.zalmevel.framework.spring.context.CustomizeSpringContextHolder;
import com.zalmevel.intcenter.framework.converter.service.IConvert;
import com.zalmevel.intcenter.ldap.core.LdapOperation;
import com.zalmevel.intcenter.ldap.entity.LdapForwardSyncBean;
import com.zalmevel.intcenter.ldap.framework.config.input.LdapConfigBean;

import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 根据dn获取中间表或者目标系统中的主键值(非人员数据类型使用)，
 * 或者直接取dn
 */
@Component("com.zalmevel.intcenter.ldap.framework.converter.input.GetSuperOrgByDn4OrgConvert")
public class GetSuperOrgByDn4OrgConvert implements IConvert {

    private static final Logger log = LoggerFactory.getLogger(GetSuperOrgByDn4OrgConvert.class);

    @Override
    public Object convert(Map<String, Object> context, Object value) {
        String source = (String) value;
        String target = "";

        // A null DN returns "" before any context entry is read.
        if (value == null) {
            return target;
        }

        try {
            LdapConfigBean ldapConfigBean = (LdapConfigBean) context.get("ldapConfigBean");
            LdapOperation ldapOperation = (LdapOperation) context.get("ldapOperation");
            HrmRemoteIntegrationSyncDataService hrmSyncDataService = (HrmRemoteIntegrationSyncDataService) context.get("hrmSyncDataService");


            LdapForwardSyncBean ldapForwardSyncBean = ldapConfigBean.getLdapForwardSyncBean();
            String tenantKey = ldapConfigBean.getTenantKey();
            String dataType = ldapConfigBean.getDataType();

            // Compares the whole DN, ignoring case, so only the base domain entry itself takes
            // this path, and only when no sync node is configured.
            if (source.equalsIgnoreCase(ldapForwardSyncBean.getBaseDomain()) && ldapForwardSyncBean.getDepartmentId() == null && ldapForwardSyncBean.getSubCompanyId() == null) {
                // 以顶级组织为节点同步
                // 根据最顶级数据接口获取顶级组织ID
                HrmCommonDepartmentPlusService hrmCommonDepartmentPlusService
                        = CustomizeSpringContextHolder.getBean(HrmCommonDepartmentPlusServiceImpl.class.getName(), HrmCommonDepartmentPlusService.class);
                HrmDepartment topDepartment = hrmCommonDepartmentPlusService.findTopDepartment(tenantKey);
                String primaryKey_oa = StrUtil.nullToEmpty(ldapConfigBean.getPrimaryKey(LdapConfigBean.PK_OA, dataType));
                String primaryValue = (String) BeanUtil.getFieldValue(topDepartment, primaryKey_oa);
                // An empty key field is backfilled with the top department's id, which is then
                // returned as a string.
                if (primaryValue == null || "".equals(primaryValue)) {
                    // 更新默认subcompanyid或departmentId到中间表
                    Map<HrmIntegrationDepartmentType, Object> updateData = new HashMap<>();
                    updateData.put(HrmIntegrationDepartmentType.valueOf(primaryKey_oa), topDepartment.getId());
                    hrmSyncDataService.updateDepartmentIntegrationInfo(topDepartment.getId(), tenantKey, updateData);
                    return topDepartment.getId() + "";
                }
                return primaryValue;
            }

            // From here target holds a DN, so a later exception or failed lookup returns that DN
            // rather than "".
            target = source;
            // 获取上级DN
            target = LdapOperation.getSuperDn(target);
            // The unescaped parent DN is used both for the base-domain comparison and as the
            // search base.
            target = LdapOperation.removeEscapeCharacters(target);

            // A parent equal to the base domain means the record sits directly under the sync
            // root, so the configured node stands in as its parent.
            if (target.equalsIgnoreCase(ldapForwardSyncBean.getBaseDomain()) && (ldapForwardSyncBean.getSubCompanyId() != null || ldapForwardSyncBean.getDepartmentId() != null)) {
                Long subCompanyId = ldapForwardSyncBean.getSubCompanyId();
                Long departmentId = ldapForwardSyncBean.getDepartmentId();
                HrmCommonDepartmentPlusService hrmCommonDepartmentPlusService =
                        CustomizeSpringContextHolder.getBean(HrmCommonDepartmentPlusServiceImpl.class.getName(), HrmCommonDepartmentPlusService.class);

                Map<HrmIntegrationDepartmentType, Object> updateData = new HashMap<>();

                // departmentId is preferred over subCompanyId. The outer condition guarantees one
                // of them is set, so one of these branches returns.
                if (departmentId != null) {
                    String primaryKey_oa = StrUtil.nullToEmpty(ldapConfigBean.getPrimaryKey(LdapConfigBean.PK_OA, LdapConfigBean.DATA_TYPE_DEPARTMENT));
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
                    String primaryKey_oa = StrUtil.nullToEmpty(ldapConfigBean.getPrimaryKey(LdapConfigBean.PK_OA, LdapConfigBean.DATA_TYPE_SUBCOMPANY));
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

            // 定位到上级DN的ldap数据
            NamingEnumeration<SearchResult> searchResultNamingEnumeration = ldapOperation.search(target, "(&(objectClass=*))", SearchControls.OBJECT_SCOPE);
            // Object scope with a match-all filter returns at most the parent entry itself; with
            // no result, target stays the parent DN string.
            if (searchResultNamingEnumeration.hasMoreElements()) {

                // The LDAP attribute holding the key is chosen for the current data type.
                String primaryKey_ldap = StrUtil.nullToEmpty(ldapConfigBean.getPrimaryKey(LdapConfigBean.PK_LDAP, dataType));
                SearchResult searchResult = searchResultNamingEnumeration.nextElement();
                Attributes attributes = searchResult.getAttributes();
                Attribute attribute = attributes.get(primaryKey_ldap);

                // The UUID is computed for every entry but used only when the key attribute is
                // objectGUID, compared ignoring case.
                String uuid = ldapOperation.getUUID(attributes);

                if ("objectGUID".equalsIgnoreCase(primaryKey_ldap)) {
                    target = uuid;
                } else if (attribute != null) {
                    // Takes one value of the attribute and casts it to String. A non-string value
                    // throws, and the parent DN is returned.
                    target = (String) attribute.get();
                } else {
                    // target keeps the parent DN in this case.
                    log.debug("获取上级同步主键值失败 {} 的 {} 属性为空", source, primaryKey_ldap);
                }
            }
            searchResultNamingEnumeration.close();
        } catch (Exception e) {
            log.error("获取上级同步主键值失败，原dn={}", source, e);
        }
        return target;
    }

}
