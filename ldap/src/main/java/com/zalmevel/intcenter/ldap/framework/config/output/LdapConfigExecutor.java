/*
 * Builds one fully prepared LDAP integration configuration from its stored parts, so that sync
 * code gets everything it needs in a single object. getConfig loads the connection row by id, then
 * the auth, scope, password, forward and reverse sync, mapping, org-type and OU-flag rows that
 * share that id. It merges the OU flags with the stored field mappings into per-kind attribute
 * lists and lookup maps keyed by the lower-cased LDAP attribute, and builds value converters using
 * an employee chosen by getSimpleEmployee's fallback chain. Last, it attaches an LdapOperation
 * made from the connection settings, three outbound filter rules fetched over RPC and an optional
 * exclude list read from the environment.
 */
package com.zalmevel.intcenter.ldap.framework.config.output;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zalmevel.common.authority.service.AuthorityService;
import com.zalmevel.common.hrm.service.HrmCommonEmployeeService;
import com.zalmevel.framework.rpc.annotation.RpcReference;
import com.zalmevel.framework.rpc.context.impl.TenantRpcContext;
import com.zalmevel.intcenter.api.rest.ConvertorInfoRest;
import com.zalmevel.intcenter.converterPlus.ConvertFactory;
import com.zalmevel.intcenter.converterPlus.ConvertTypeEnum;
import com.zalmevel.intcenter.converterPlus.IConvertExecutor;
import com.zalmevel.intcenter.filter.Filter;
import com.zalmevel.intcenter.filter.api.FilterRuleClient;
import com.zalmevel.intcenter.filter.dto.RuleQuoteQuery;
import com.zalmevel.intcenter.filter.enums.ICModule;
import com.zalmevel.intcenter.framework.config.IConfigExecutor;
import com.zalmevel.intcenter.ldap.core.LdapOperation;
import com.zalmevel.intcenter.ldap.entity.LdapAuthBean;
import com.zalmevel.intcenter.ldap.entity.LdapAuthScopeBean;
import com.zalmevel.intcenter.ldap.entity.LdapBean;
import com.zalmevel.intcenter.ldap.entity.LdapConnectBean;
import com.zalmevel.intcenter.ldap.entity.LdapForwardSyncBean;
import com.zalmevel.intcenter.ldap.entity.LdapMapFieldBean;
import com.zalmevel.intcenter.ldap.entity.LdapOrgTypeBean;
import com.zalmevel.intcenter.ldap.entity.LdapOuFlagBean;
import com.zalmevel.intcenter.ldap.entity.LdapReverseSyncBean;
import com.zalmevel.intcenter.ldap.entity.LdapUpdatePwdBean;
import com.zalmevel.intcenter.ldap.service.LdapAuthScopeService;
import com.zalmevel.intcenter.ldap.service.LdapAuthService;
import com.zalmevel.intcenter.ldap.service.LdapConnectService;
import com.zalmevel.intcenter.ldap.service.LdapForwardSyncService;
import com.zalmevel.intcenter.ldap.service.LdapMapFieldService;
import com.zalmevel.intcenter.ldap.service.LdapOrgTypeService;
import com.zalmevel.intcenter.ldap.service.LdapOuFlagService;
import com.zalmevel.intcenter.ldap.service.LdapReverseSyncService;
import com.zalmevel.intcenter.ldap.service.LdapUpdatePwdService;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.UserContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * The bean name is the fully qualified class name, so any lookup by name must use this exact
 * string.
 */
@Component("com.zalmevel.intcenter.ldap.framework.config.output.LdapConfigExecutor")
public class LdapConfigExecutor implements IConfigExecutor<LdapConfigBean> {
    private static final Logger log = LoggerFactory.getLogger(LdapConfigExecutor.class);

    @Autowired
    private LdapConnectService ldapConnectService;
    @Autowired
    private LdapAuthService ldapAuthService;
    @Autowired
    private LdapAuthScopeService ldapAuthScopeService;
    @Autowired
    private LdapUpdatePwdService ldapUpdatePwdService;
    @Autowired
    private LdapForwardSyncService ldapForwardSyncService;
    @Autowired
    private LdapReverseSyncService ldapReverseSyncService;
    @Autowired
    private LdapOrgTypeService ldapOrgTypeService;
    @Autowired
    private LdapOuFlagService ldapOuFlagService;
    @Autowired
    private LdapMapFieldService ldapMapFieldService;
    @Autowired
    private ConvertFactory convertFactory;
    @Autowired
    private HrmCommonEmployeeService hrmCommonEmployeeService;
    @Autowired
    private AuthorityService authorityService;
    @Autowired
    private Environment environment;
    @RpcReference
    private ConvertorInfoRest convertorInfoRest;
    /**
     * Remote client used only in getConfig; a failure in any of its calls makes the whole
     * configuration load fail.
     */
    @RpcReference
    private FilterRuleClient filterRuleClient;

    /**
     * Returns a fresh bean on every call, assembled from the repository rows and remote rules for
     * the given connection id.
     */
    @Override
    public LdapConfigBean getConfig(Long id) {
        // The bean is created before the null check, so a null id yields an empty, non-null config
        // with every part unset rather than an exception; callers must cope with those unset
        // parts.
        LdapConfigBean ldapConfigBean = new LdapConfigBean();
        if (id == null) {
            return ldapConfigBean;
        }
        // The numeric id is turned into a string once and reused as the value of every id and
        // ldapId condition below, and as the suffix of the exclude-attributes property key.
        String ldapId = id + "";
        // 基础配置
        ldapConfigBean.setLdapConnectBean(ldapConnectService.getOne(new QueryWrapper<LdapConnectBean>().eq("id", ldapId)));
        // 其他模块配置
        ldapConfigBean.setTenantKey(ldapConfigBean.getLdapConnectBean().getTenantKey())
                .setLdapAuthBean(ldapAuthService.getOne(new QueryWrapper<LdapAuthBean>().eq("ldapId", ldapId).eq("isUsed", "1")))
                .setLdapAuthScopeBeans(ldapAuthScopeService.list(new QueryWrapper<LdapAuthScopeBean>().eq("ldapId", ldapId)))
                .setLdapUpdatePwdBean(ldapUpdatePwdService.getOne(new QueryWrapper<LdapUpdatePwdBean>().eq("ldapId", ldapId).eq("isUsed", "1")))
                .setLdapForwardSyncBeans(ldapForwardSyncService.list(new QueryWrapper<LdapForwardSyncBean>().eq("ldapId", ldapId).orderByAsc("num")))
                .setLdapReverseSyncBeans(ldapReverseSyncService.list(new QueryWrapper<LdapReverseSyncBean>().eq("ldapId", ldapId).orderByAsc("num")))
                .setLdapMapFieldBeans(ldapMapFieldService.list(new QueryWrapper<LdapMapFieldBean>().eq("ldapId", ldapId)))
                .setLdapOrgTypeBeans(ldapOrgTypeService.list(new QueryWrapper<LdapOrgTypeBean>().eq("ldapId", ldapId)))
                // ou标识配置
                .setLdapOuFlagBean(ldapOuFlagService.getOne(new QueryWrapper<LdapOuFlagBean>().eq("ldapId", ldapId)));
        // 将ou标识作为映射字段加入,分别对应分部、部门、人员
        List<LdapMapFieldBean> ldapMapFieldBeans = new ArrayList<>();
        // The three OU-flag entries become synthetic mappings whose dataType values "3", "4" and
        // "5" route them into the sub-company, department and employee branches of the loop below;
        // each copies the flag's LDAP attribute and OA field.
        LdapMapFieldBean subCompanyLdapMapField = new LdapMapFieldBean();
        subCompanyLdapMapField.setLdapAttribute(ldapConfigBean.getLdapOuFlagBean().getSubComFlag());
        subCompanyLdapMapField.setOaField(ldapConfigBean.getLdapOuFlagBean().getSubComOaField());
        subCompanyLdapMapField.setOperationType("3");
        subCompanyLdapMapField.setLdapId(ldapId);
        subCompanyLdapMapField.setDataType("3");
        LdapMapFieldBean departmentLdapMapField = new LdapMapFieldBean();
        departmentLdapMapField.setLdapAttribute(ldapConfigBean.getLdapOuFlagBean().getDeptFlag());
        departmentLdapMapField.setOaField(ldapConfigBean.getLdapOuFlagBean().getDeptOaField());
        departmentLdapMapField.setOperationType("3");
        departmentLdapMapField.setLdapId(ldapId);
        departmentLdapMapField.setDataType("4");
        LdapMapFieldBean employeeLdapMapField = new LdapMapFieldBean();
        employeeLdapMapField.setLdapAttribute(ldapConfigBean.getLdapOuFlagBean().getPersonFlag());
        employeeLdapMapField.setOaField(ldapConfigBean.getLdapOuFlagBean().getPersonOaField());
        employeeLdapMapField.setOperationType("3");
        employeeLdapMapField.setLdapId(ldapId);
        employeeLdapMapField.setDataType("5");
        ldapMapFieldBeans.add(subCompanyLdapMapField);
        ldapMapFieldBeans.add(departmentLdapMapField);
        ldapMapFieldBeans.add(employeeLdapMapField);
        // Order matters: the OU-flag entries go first and the stored mappings after them. A stored
        // mapping with the same LDAP attribute and data type as a flag replaces it in the
        // HashMaps, while both OA fields stay in the attribute list, which is a plain list and
        // keeps duplicates.
        ldapMapFieldBeans.addAll(ldapConfigBean.getLdapMapFieldBeans());
        // 获取人员顺序: 当前用户->集群内部调用->系统创建者->系统管理员
        SimpleEmployee employee = getSimpleEmployee(ldapConfigBean.getLdapConnectBean().getCreator(),ldapConfigBean.getTenantKey());
        // 需要查询的OA字段,默认包含id
        List<String> subCompanyAttrList = new ArrayList<>();
        // Each OA attribute list starts with "id", so the id is always requested even when no
        // mapping names it.
        subCompanyAttrList.add("id");
        List<String> departmentAttrList = new ArrayList<>();
        departmentAttrList.add("id");
        List<String> employeeAttrList = new ArrayList<>();
        employeeAttrList.add("id");
        // ldapMapFieldBeans按照dataType类型分离
        Map<String, LdapMapFieldBean> subCompanyLdapFieldMap = new HashMap<>();
        Map<String, LdapMapFieldBean> departmentLdapFieldMap = new HashMap<>();
        Map<String, LdapMapFieldBean> employeeLdapFieldMap = new HashMap<>();
        // ldapField为key,oaField为value
        Map<String, String> subCompanyLdapOaFieldMap = new HashMap<>();
        Map<String, String> departmentLdapOaFieldMap = new HashMap<>();
        Map<String, String> employeeLdapOaFieldMap = new HashMap<>();
        // 转换器
        Map<String, IConvertExecutor> convertExecutorMap = new HashMap<>();
        // A single pass over the merged mappings fills the lists and maps of each kind and the
        // converter map. The LDAP attribute is lower-cased with Locale.ROOT so lookups do not
        // depend on the default locale.
        ldapMapFieldBeans.forEach(ldapMapFieldBean -> {
            // 来源
            String transRuleFrom = ldapMapFieldBean.getTransRuleFrom();
            String transRule = ldapMapFieldBean.getTransRule();
            String dataType = ldapMapFieldBean.getDataType();
            String oaField = ldapMapFieldBean.getOaField();
            String ldapField = ldapMapFieldBean.getLdapAttribute().toLowerCase(Locale.ROOT);
            String pk = ldapMapFieldBean.getPk();
            // The real field name is lower-cased and then camel-cased, so a real field such as
            // "DEPT_NAME" becomes "dept_name" and then "deptName", the form added to the attribute
            // lists and used as map values.
            String oaFieldReal = LdapConfigBean.getRealOaField(oaField).toLowerCase(Locale.ROOT);
            // 移除oaField中的相关标记 保留真实字段名,并下划线转驼峰
            oaFieldReal = StrUtil.toCamelCase(oaFieldReal);
            // Mappings whose dataType is not "3", "4" or "5" go into no list or map, but they can
            // still register a converter further down.
            if ("3".equals(dataType)) {
                subCompanyAttrList.add(oaFieldReal);
                subCompanyLdapFieldMap.put(ldapField, ldapMapFieldBean);
                subCompanyLdapOaFieldMap.put(ldapField, oaFieldReal);
                // Each mapping of a kind flagged pk "1" overwrites the previous one, so the last
                // flagged mapping in list order becomes that kind's key field.
                if ("1".equals(pk)) {
                    ldapConfigBean.setLdapSubComPkField(ldapField);
                }
            } else if ("4".equals(dataType)) {
                departmentAttrList.add(oaFieldReal);
                departmentLdapFieldMap.put(ldapField, ldapMapFieldBean);
                departmentLdapOaFieldMap.put(ldapField, oaFieldReal);
                if ("1".equals(pk)) {
                    ldapConfigBean.setLdapDepPkField(ldapField);
                }
            } else if ("5".equals(dataType)) {
                employeeAttrList.add(oaFieldReal);
                employeeLdapFieldMap.put(ldapField, ldapMapFieldBean);
                employeeLdapOaFieldMap.put(ldapField, oaFieldReal);
                if ("1".equals(pk)) {
                    ldapConfigBean.setLdapEmpPkField(ldapField);
                }
            }
            // 自定义SQL只取第一项的id作为转换规则
            if (ConvertTypeEnum.SQLConvert.getValue().equalsIgnoreCase(transRuleFrom) && StrUtil.isNotEmpty(transRule)) {
                // A SQL rule is stored as a JSON array, and only the "id" of its first element is
                // kept; an empty or null array leaves the rule empty, so no converter is built for
                // it.
                JSONArray tempCustomSqlArray = JSONObject.parseArray(transRule);
                if (tempCustomSqlArray != null && tempCustomSqlArray.size() > 0) {
                    transRule = tempCustomSqlArray.getJSONObject(0).getString("id");
                } else {
                    transRule = "";
                }
            }
            // Converters are built only for the integration, Excel-formula and SQL sources, and
            // only when a rule is left after the step above. They are keyed by the rule string,
            // which for SQL is the extracted id, so mappings that share a rule share one map
            // entry, and the later mapping replaces the earlier one.
            if ((ConvertTypeEnum.IntegrationConvert.getValue().equalsIgnoreCase(transRuleFrom)
                    || ConvertTypeEnum.ExcelFormulaConvert.getValue().equalsIgnoreCase(transRuleFrom)
                    || ConvertTypeEnum.SQLConvert.getValue().equalsIgnoreCase(transRuleFrom))
                    && StrUtil.isNotEmpty(transRule)) {
                // The employee found before the loop is passed to every converter as it is, even
                // when the fallback chain found nobody and it is null.
                convertExecutorMap.put(transRule, convertFactory.generateConvert(transRuleFrom, transRule, employee));
            }
        });
        ldapConfigBean.setConvertExecutorMap(convertExecutorMap);
        ldapConfigBean.setSubCompanyAttrList(subCompanyAttrList).setDepartmentAttrList(departmentAttrList)
                .setEmployeeAttrList(employeeAttrList);
        ldapConfigBean.setSubCompanyLdapFieldMap(subCompanyLdapFieldMap)
                .setDepartmentLdapFieldMap(departmentLdapFieldMap)
                .setEmployeeLdapFieldMap(employeeLdapFieldMap);
        ldapConfigBean.setSubCompanyLdapOaFieldMap(subCompanyLdapOaFieldMap)
                .setDepartmentLdapOaFieldMap(departmentLdapOaFieldMap)
                .setEmployeeLdapOaFieldMap(employeeLdapOaFieldMap);
        // LdapOperation
        ldapConfigBean.setLdapOperation(new LdapOperation(LdapOperation.encryptMsgHandler(BeanUtil.copyProperties(ldapConfigBean.getLdapConnectBean(), LdapBean.class))));
        // OA同步到第三方时的过滤规则
        Filter subCompanyFilterRule = null;
        Filter departmentFilterRule = null;
        Filter employeeFilterRule = null;
        // All three filter rules are set together only after every remote call succeeds; any
        // exception is logged and rethrown wrapped, so getConfig never returns a config with only
        // some of the rules set.
        try {
            subCompanyFilterRule = filterRuleClient.getFilter(RuleQuoteQuery.builder().module(ICModule.LDAP).bizId(ldapId).bizType(LdapConfigBean.FILTER_BIZ_TYPE_SYNC_OUT_SUB).build());
            departmentFilterRule = filterRuleClient.getFilter(RuleQuoteQuery.builder().module(ICModule.LDAP).bizId(ldapId).bizType(LdapConfigBean.FILTER_BIZ_TYPE_SYNC_OUT_DEP).build());
            employeeFilterRule = filterRuleClient.getFilter(RuleQuoteQuery.builder().module(ICModule.LDAP).bizId(ldapId).bizType(LdapConfigBean.FILTER_BIZ_TYPE_SYNC_OUT_EMP).build());
            ldapConfigBean.setSubCompanyFilterRule(subCompanyFilterRule).setDepartmentFilterRule(departmentFilterRule).setEmployeeFilterRule(employeeFilterRule);
        } catch (Exception e) {
            log.error("获取 过滤规则对象 报错", e);
            throw new RuntimeException("获取 过滤规则对象 报错", e);
        }
        // 从配置读取同步到第三方时需排除的属性
        String excludeAttributes = StrUtil.nullToEmpty(environment.getProperty("weaver.ldap.syncout.excludeAttributes." + ldapId));
        // The property key is a fixed prefix plus the connection id, so for id 12 it ends in
        // ".12". The value is split on commas and lower-cased without trimming, so "Mail,CN" gives
        // ["mail", "cn"]. A missing or empty property leaves the exclude list unset.
        if (StrUtil.isNotEmpty(excludeAttributes)) {
            List<String> tempList = Arrays.asList(excludeAttributes.split(","));
            tempList = tempList.stream().map(s -> s.toLowerCase(Locale.ROOT)).collect(Collectors.toList());
            ldapConfigBean.setOaExcludeAttrList(tempList);
        }
        return ldapConfigBean;
    }

    /**
     * Finds the employee to act as by trying, in order, the current user, the employee id carried
     * in the RPC context, the config's creator and the tenant's first admin. It returns the first
     * one found, or null after logging when all four fail.
     */
    public SimpleEmployee getSimpleEmployee(Long creator, String tenantKey) {
        SimpleEmployee employee = null;
        employee = UserContext.getCurrentUser();
        if(employee != null) {
            return employee;
        }
        // The RPC context only carries an id, so the employee is looked up within the given
        // tenant, and the chain falls through to the creator when that lookup returns nothing.
        Long employeeId = TenantRpcContext.getEmployeeIdLong();
        if(employeeId != null) {
            employee = hrmCommonEmployeeService.getEmployeeById(employeeId, tenantKey);
            if(employee != null) {
                return employee;
            }
        }
        employee = hrmCommonEmployeeService.getEmployeeById(creator, tenantKey);
        if(employee != null) {
            return employee;
        }
        // This takes only the first entry of the admin list returned for the tenant (null when empty).
        employee = CollUtil.getFirst(authorityService.getAdminEmployee(tenantKey));
        if(employee != null) {
            return employee;
        }
        // Logs the creator and tenant so the config whose converters got no employee can be found;
        // the caller receives null.
        log.error("获取人员信息为空-creator:{} tenantKey:{}", creator, tenantKey);
        return null;
    }
}
