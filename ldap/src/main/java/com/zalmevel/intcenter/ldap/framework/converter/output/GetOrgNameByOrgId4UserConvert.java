/*
 * Looks up an organisation name by id for a user. When the JSON param's "type" is "subCompany"
 * (any case), it reads the sub-company name through HrmCommonOrganizationServiceImpl, using the
 * tenant from "ldapConfigBean". Any other type, or no param, reads the department name from the
 * "comInfoCache" bean instead. An empty id returns an empty string at once, and any exception is
 * logged at debug level and also gives an empty string.
 */
package com.zalmevel.intcenter.ldap.framework.converter.output;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.cache.tablecache.impl.ComInfoCache;
import com.zalmevel.common.hrm.cache.HrmDepartmentComInfo;
import com.zalmevel.common.hrm.domain.organization.HrmCommonOrganization;
import com.zalmevel.common.hrm.service.impl.HrmCommonOrganizationServiceImpl;
import com.zalmevel.framework.spring.context.CustomizeSpringContextHolder;
import com.zalmevel.intcenter.framework.converter.service.IConvert;
import com.zalmevel.intcenter.ldap.framework.config.output.LdapConfigBean;

import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component(value = "com.zalmevel.intcenter.ldap.framework.converter.output.GetOrgNameByOrgId4UserConvert")
public class GetOrgNameByOrgId4UserConvert implements IConvert {
    private static final Logger log = LoggerFactory.getLogger(GetOrgNameByOrgId4UserConvert.class);
    /**
     * The "type" value that selects the sub-company lookup instead of the department lookup.
     */
    public static final String SUB_COMPANY = "subCompany";

    @Override
    public Object convert(Map<String, Object> context, Object value) {
        // Any non-null value is turned into its toString form, so numeric ids work as well as
        // strings.
        String orgId = Optional.ofNullable(value).orElse("").toString();
        String orgName = "";
        if(orgId.isEmpty()){
            return orgName;
        }

        try {
            LdapConfigBean ldapConfigBean = (LdapConfigBean) context.get("ldapConfigBean");

            //获取param中的参数值
            String param = StrUtil.nullToEmpty((CharSequence) context.get("param"));
            JSONObject jsonParam = null;
            String type = "";

            // A param that is not a JSON object leaves the type empty, which selects the
            // department branch.
            if(JSONUtil.isJsonObj(param)){
                jsonParam = JSONObject.parseObject(param);
            }
            if (jsonParam != null) {
                type = StrUtil.nullToEmpty(jsonParam.getString("type"));
            }

            if (SUB_COMPANY.equalsIgnoreCase(type)) {
                HrmCommonOrganizationServiceImpl hrmCommonOrganizationService = CustomizeSpringContextHolder.getBean(HrmCommonOrganizationServiceImpl.class.getName(), HrmCommonOrganizationServiceImpl.class);

                // The sub-company lookup needs a numeric id and the tenant key from the config
                // bean.
                HrmCommonOrganization hrmCommonOrganization = hrmCommonOrganizationService.getOrgInfoByOrgId(NumberUtil.parseLong(orgId), ldapConfigBean.getTenantKey());
                if (hrmCommonOrganization != null) {
                    // A missing sub-company name is turned into an empty string.
                    orgName = StrUtil.nullToEmpty(hrmCommonOrganization.getSubcompanyName());
                }

            } else {
                ComInfoCache comInfoCache = CustomizeSpringContextHolder.getBean("comInfoCache", ComInfoCache.class);
                // The department cache is keyed by the string form of the id.
                HrmDepartmentComInfo hrmDepartmentComInfo = comInfoCache.getCacheById(HrmDepartmentComInfo.class, orgId);
                if (hrmDepartmentComInfo != null) {
                    // This branch returns the cached name without converting null to empty, unlike
                    // the sub-company branch.
                    orgName = hrmDepartmentComInfo.getName();
                }
            }

        } catch (Exception e) {
            log.debug("获取人员组织名称 转换异常", e);
        }

        return orgName;
    }

}
