/*
 * Loads every stored setting of one LDAP configuration by id and folds them into a single
 * LdapConfigBean that sync and authentication code can use directly. getConfig first reads each
 * settings table by ldapId. It then walks the field-mapping rows once to build per-data-type
 * attribute lists, OA-to-LDAP maps, add and update restriction maps, and converter executors.
 * Afterwards it adds converter metadata fetched over RPC, the LdapOperation, the AD DC suffix, the
 * filter rules and the exclude list. getSimpleEmployee supplies the identity the converters are
 * built with, so the connect bean and tenant key must be set before it is called.
 */
package com.zalmevel.intcenter.ldap.framework.config.input;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zalmevel.common.authority.service.AuthorityService;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.hrm.cache.HrmConfigSetCache;
import com.zalmevel.common.hrm.dto.hrmintegration.rule.HrmFieldOperationType;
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
import com.zalmevel.intcenter.framework.converter.dto.ConverterDTO;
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
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * @ClassName LdapConfigExecutor
 * @Description Ldap配置解析器
 **/
@Component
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
    private HrmConfigSetCache hrmConfigSetCache;

    @Autowired
    private ConvertFactory convertFactory;

    @Autowired
    private HrmCommonEmployeeService hrmCommonEmployeeService;

    @Autowired
    private AuthorityService authorityService;

    /**
     * Used only to read the per-configuration exclude-attribute property, whose key is built from
     * the LDAP id at runtime.
     */
    @Autowired
    private Environment environment;

    /**
     * Queried only when at least one mapping uses an integration converter with a non-empty rule.
     */
    @RpcReference
    private ConvertorInfoRest convertorInfoRest;

    /**
     * Falls back to "rpc" when the property is absent, so getConfig copies a value into the bean
     * unless the property is set to an empty string.
     */
    @Value("${weaver.ldap.syncin.hrSyncInterfaceType:rpc}")
    private String hrSyncInterfaceType;

    /**
     * Supplies the three sync-in filter rules; any failure here makes getConfig throw.
     */
    @RpcReference
    private FilterRuleClient filterRuleClient;

    /**
     * 根据 id 获取LDAP配置 Bean
     *
     * @param id LDAP配置id
     * @return 改造后的 ConfigBean
     */
    @Override
    public LdapConfigBean getConfig(Long id) {
        // A null id returns this bean with nothing set, so callers get an empty bean rather than
        // null.
        LdapConfigBean ldapConfigBean = new LdapConfigBean();
        if (id != null) {
            // Every query below compares the ldapId (or id) column against this string form of the
            // numeric id.
            String ldapId = ( id ) + "";
            //基础配置信息
            ldapConfigBean.setLdapConnectBean(ldapConnectService.getOne(new QueryWrapper<LdapConnectBean>().eq("id", ldapId)));

            //租户id(主账号租户key)
            ldapConfigBean
                    .setTenantKey(ldapConfigBean.getLdapConnectBean().getTenantKey())
                    //认证方式配置
                    .setLdapAuthBean(ldapAuthService.getOne(new QueryWrapper<LdapAuthBean>().eq("ldapId", ldapId).eq("isUsed", "1")))
                    //认证人员范围配置
                    .setLdapAuthScopeBeans(ldapAuthScopeService.list(new QueryWrapper<LdapAuthScopeBean>().eq("ldapId", ldapId)))
                    //修改密码配置
                    .setLdapUpdatePwdBean(ldapUpdatePwdService.getOne(new QueryWrapper<LdapUpdatePwdBean>().eq("ldapId", ldapId).eq("isUsed", "1")))
                    //正向同步配置
                    .setLdapForwardSyncBeans(ldapForwardSyncService.list(new QueryWrapper<LdapForwardSyncBean>().eq("ldapId", ldapId).orderByAsc("num")))
                    //反向同步配置
                    .setLdapReverseSyncBeans(ldapReverseSyncService.list(new QueryWrapper<LdapReverseSyncBean>().eq("ldapId", ldapId).orderByAsc("num")))
                    //LDAP字段和人员字段映射配置
                    .setLdapMapFieldBeans(ldapMapFieldService.list(new QueryWrapper<LdapMapFieldBean>().eq("ldapId", ldapId)))
                    //用户类型与目录对应关系配置
                    .setLdapOrgTypeBeans(ldapOrgTypeService.list(new QueryWrapper<LdapOrgTypeBean>().eq("ldapId", ldapId)))
                    //同步完成后的OU标记配置
                    .setLdapOuFlagBean(ldapOuFlagService.getOne(new QueryWrapper<LdapOuFlagBean>().eq("ldapId", ldapId)));
            //冗余获取用户属性列表
            List<String> subCompanyAttrList = new ArrayList<>();
            // These lists become the attribute names requested for each data type. A mapping row
            // appends its attribute every time, so duplicates stay in the list.
            List<String> departmentAttrList = new ArrayList<>();
            List<String> employeeAttrList = new ArrayList<>();
            //标准字段权限管控map
            Map<String, HrmFieldOperationType> addLimitFieldMap4SubCompany = new HashMap<>();
            // Add maps hold fields left untouched when a record is created, and update maps hold
            // fields left untouched when it is changed. A field absent from both is written in
            // both cases.
            Map<String, HrmFieldOperationType> updateLimitFieldMap4SubCompany = new HashMap<>();
            Map<String, HrmFieldOperationType> addLimitFieldMap4Department = new HashMap<>();
            Map<String, HrmFieldOperationType> updateLimitFieldMap4Department = new HashMap<>();
            Map<String, HrmFieldOperationType> addLimitFieldMap4Employee = new HashMap<>();
            Map<String, HrmFieldOperationType> updateLimitFieldMap4Employee = new HashMap<>();
            //转换集合
            Map<String, IConvertExecutor> convertExecutorMap = new HashMap<>();
            // Keyed by OA field name with the whole mapping row as value. A later row with the
            // same OA field replaces the earlier one.
            Map<String, LdapMapFieldBean> subCompanyLdapFieldMap = new HashMap<>();
            Map<String, LdapMapFieldBean> departmentLdapFieldMap = new HashMap<>();
            Map<String, LdapMapFieldBean> employeeLdapFieldMap = new HashMap<>();
            // Plain OA field to LDAP attribute lookup, filled from the same rows as the map above.
            Map<String, String> subCompanyOaLdapFieldMap = new HashMap<>();
            Map<String, String> departmentOaLdapFieldMap = new HashMap<>();
            Map<String, String> employeeOaLdapFieldMap = new HashMap<>();
            // Resolved once, before the loop, so every converter below is generated with the same
            // employee. It relies on the connect bean loaded above for the creator id.
            SimpleEmployee employee = getSimpleEmployee(ldapConfigBean.getLdapConnectBean().getCreator(), ldapConfigBean.getTenantKey());
            // The loop is a single pass over the mapping rows. It fills the per-type collections
            // and the shared converter map at the same time, so row order decides which entry wins
            // on duplicate keys.
            ldapConfigBean.getLdapMapFieldBeans().forEach(ldapMapFieldBean -> {
                String transRuleFrom = ldapMapFieldBean.getTransRuleFrom();
                String transRule = ldapMapFieldBean.getTransRule();

                String operationType = ldapMapFieldBean.getOperationType();
                String dataType = ldapMapFieldBean.getDataType();
                String ldapAttribute = ldapMapFieldBean.getLdapAttribute();
                String oaField = ldapMapFieldBean.getOaField();
                //pk标记
                String isPk = ldapMapFieldBean.getPk();

                // Subcompany rows feed only the subcompany list and maps.
                if (LdapConfigBean.DATA_TYPE_SUBCOMPANY.equals(dataType)) {
                    subCompanyAttrList.add(ldapAttribute);
                    subCompanyLdapFieldMap.put(oaField, ldapMapFieldBean);
                    subCompanyOaLdapFieldMap.put(oaField, ldapAttribute);
                    // operationType "1" marks the field UN_OPERATE for updates and "2" marks it
                    // UN_OPERATE for additions. Any other value, including null, leaves the field
                    // unrestricted.
                    if ("1".equals(operationType)) {
                        updateLimitFieldMap4SubCompany.put(oaField, HrmFieldOperationType.UN_OPERATE);
                    }
                    if ("2".equals(operationType)) {
                        addLimitFieldMap4SubCompany.put(oaField, HrmFieldOperationType.UN_OPERATE);
                    }
                    // Only the row flagged as primary key sets the subcompany pk operation type.
                    // If several rows carry the flag, the last one processed wins.
                    if ("1".equals(isPk)) {
                        ldapConfigBean.setPkOperationType4SubCompany(operationType);
                    }
                }
                // Department rows follow the same rules as subcompany rows, writing to the
                // department collections.
                if (LdapConfigBean.DATA_TYPE_DEPARTMENT.equals(dataType)) {
                    departmentAttrList.add(ldapAttribute);
                    departmentLdapFieldMap.put(oaField, ldapMapFieldBean);
                    departmentOaLdapFieldMap.put(oaField, ldapAttribute);
                    if ("1".equals(operationType)) {
                        updateLimitFieldMap4Department.put(oaField, HrmFieldOperationType.UN_OPERATE);
                    }
                    if ("2".equals(operationType)) {
                        addLimitFieldMap4Department.put(oaField, HrmFieldOperationType.UN_OPERATE);
                    }
                    if ("1".equals(isPk)) {
                        ldapConfigBean.setPkOperationType4Department(operationType);
                    }
                }
                // Employee rows follow the same rules, writing to the employee collections and the
                // employee pk operation type.
                if (LdapConfigBean.DATA_TYPE_EMPLOYEE.equals(dataType)) {
                    employeeAttrList.add(ldapAttribute);
                    employeeLdapFieldMap.put(oaField, ldapMapFieldBean);
                    employeeOaLdapFieldMap.put(oaField, ldapAttribute);
                    if ("1".equals(operationType)) {
                        updateLimitFieldMap4Employee.put(oaField, HrmFieldOperationType.UN_OPERATE);
                    }
                    if ("2".equals(operationType)) {
                        addLimitFieldMap4Employee.put(oaField, HrmFieldOperationType.UN_OPERATE);
                    }
                    if ("1".equals(isPk)) {
                        ldapConfigBean.setPkOperationType4Employee(operationType);
                    }
                }
                // A SQL rule is stored as a JSON array, and only the id of its first element is
                // kept. For example, [{"id":"42"}] becomes "42", while an empty array becomes "".
                // Only the local variable changes; the row's own transRule keeps the JSON text.
                if (ConvertTypeEnum.SQLConvert.getValue().equalsIgnoreCase(transRuleFrom)) {
                    if (StrUtil.isNotEmpty(transRule)) {
                        JSONArray tempCustomSqlArray = JSONObject.parseArray(transRule);
                        if (tempCustomSqlArray != null && tempCustomSqlArray.size() > 0) {
                            transRule = tempCustomSqlArray.getJSONObject(0).getString("id");
                        } else {
                            transRule = "";
                        }
                    }
                }
                // Only these three rule sources get an executor. Executors are keyed by the rule
                // text (for SQL, the extracted id), so rows sharing a rule end up with the
                // executor generated last. Empty rules are skipped.
                if (ConvertTypeEnum.IntegrationConvert.getValue().equalsIgnoreCase(transRuleFrom) ||
                        ConvertTypeEnum.ExcelFormulaConvert.getValue().equalsIgnoreCase(transRuleFrom) ||
                        ConvertTypeEnum.SQLConvert.getValue().equalsIgnoreCase(transRuleFrom)) {
                    if (StrUtil.isNotEmpty(transRule)) {
                        convertExecutorMap.put(transRule, convertFactory.generateConvert(transRuleFrom, transRule, employee));
                    }
                }
            });
            // The map is stored after the loop, so it is complete once getConfig returns.
            ldapConfigBean.setConvertExecutorMap(convertExecutorMap);
            //转换规则来源为"0"的字段，按转换ID获取转换器信息
            Map<String, ConverterDTO> converterDTOMap = new HashMap<>();
            // This match is case-sensitive, unlike the equalsIgnoreCase checks above. A source
            // that differs only in case still gets an executor but is not listed here. Duplicate
            // rule ids are removed so each tree id is requested once.
            List<String> treeIds = ldapConfigBean.getLdapMapFieldBeans().stream()
                    .filter(ldapMapFieldBean -> ConvertTypeEnum.IntegrationConvert.getValue().equals(ldapMapFieldBean.getTransRuleFrom()) && StrUtil.isNotEmpty(ldapMapFieldBean.getTransRule()))
                    .map(LdapMapFieldBean::getTransRule).distinct().collect(Collectors.toList());
            // Skipping the RPC call when no integration rule exists leaves converterDTOMap empty.
            if (!treeIds.isEmpty()) {
                WeaResult<List<ConverterDTO>> convertorResult = convertorInfoRest.getConvertor(treeIds);
                // A null result or null data leaves the map empty instead of failing. Entries are
                // keyed by tree id, and a repeated tree id keeps the last entry.
                if (convertorResult != null && convertorResult.getData() != null) {
                    convertorResult.getData().forEach(converterDTO -> converterDTOMap.put(converterDTO.getTreeId(), converterDTO));
                }
            }
            // The map is set on the bean in every case, so it is empty rather than null when
            // nothing was fetched.
            ldapConfigBean.setConverterDTOMap(converterDTOMap);
            //移除「distinguishedName」字段
            subCompanyAttrList.remove("distinguishedName");
            departmentAttrList.remove("distinguishedName");
            employeeAttrList.remove("distinguishedName");
            // The attribute lists are stored only after distinguishedName has been removed from
            // them.
            ldapConfigBean
                    .setSubCompanyAttrList(subCompanyAttrList)
                    .setDepartmentAttrList(departmentAttrList)
                    .setEmployeeAttrList(employeeAttrList);
            // The six restriction maps filled during the loop are attached here.
            ldapConfigBean.setAddLimitFieldMap4SubCompany(addLimitFieldMap4SubCompany)
                    .setUpdateLimitFieldMap4SubCompany(updateLimitFieldMap4SubCompany)
                    .setAddLimitFieldMap4Department(addLimitFieldMap4Department)
                    .setUpdateLimitFieldMap4Department(updateLimitFieldMap4Department)
                    .setAddLimitFieldMap4Employee(addLimitFieldMap4Employee)
                    .setUpdateLimitFieldMap4Employee(updateLimitFieldMap4Employee);
            //设置操作LDAP服务
            ldapConfigBean.setLdapOperation(new LdapOperation(LdapOperation.encryptMsgHandler(BeanUtil.copyProperties(ldapConfigBean.getLdapConnectBean(), LdapBean.class))));
            //如果是ad 取大写DN中的DC部分
            if ("AD".equalsIgnoreCase(ldapConfigBean.getLdapConnectBean().getLdapType())) {
                // Upper-casing with Locale.ROOT lets "dc=" match as well, and everything from the
                // first DC= onward is kept. For example, "ou=Users,dc=corp,dc=local" gives
                // "DC=CORP,DC=LOCAL". A base DN without any DC= makes indexOf return -1, and
                // substring then throws.
                String baseDn = ldapConfigBean.getLdapConnectBean().getBaseDn().toUpperCase(Locale.ROOT);
                ldapConfigBean.setLdapDc(baseDn.substring(baseDn.indexOf("DC=")));
            }
            //设置是否启用分部
            ldapConfigBean.setSubcompanySupport(hrmConfigSetCache.isSubcompanySupport(ldapConfigBean.getTenantKey()));
            // Any non-empty value, "sapi" included, is copied. An explicitly empty property leaves
            // the bean's own value unchanged.
            if (!"".equals(StrUtil.nullToEmpty(hrSyncInterfaceType)) || "sapi".equalsIgnoreCase(hrSyncInterfaceType)) {
                ldapConfigBean.setHrSyncInterfaceType(hrSyncInterfaceType);
            }
            //OA字段与LDAP字段映射map
            ldapConfigBean.setSubCompanyLdapFieldMap(subCompanyLdapFieldMap)
                    .setDepartmentLdapFieldMap(departmentLdapFieldMap)
                    .setEmployeeLdapFieldMap(employeeLdapFieldMap);
            // This map complements the one above: it holds only attribute names, for lookups that
            // don't need the whole mapping row.
            ldapConfigBean.setSubCompanyOaLdapFieldMap(subCompanyOaLdapFieldMap)
                    .setDepartmentOaLdapFieldMap(departmentOaLdapFieldMap)
                    .setEmployeeOaLdapFieldMap(employeeOaLdapFieldMap);
            //设置过滤规则
            Filter subCompanyFilterRule = null;
            Filter departmentFilterRule = null;
            Filter employeeFilterRule = null;
            // The three rules differ only in bizType. The setters run only after all three calls
            // succeed, and any exception is logged and rethrown wrapped, so no bean is returned
            // with partial filters.
            try {
                subCompanyFilterRule = filterRuleClient.getFilter(RuleQuoteQuery.builder()
                        .module(ICModule.LDAP)
                        .bizId(ldapId)
                        .bizType(LdapConfigBean.FILTER_BIZ_TYPE_SYNC_IN_SUB)
                        .build());
                departmentFilterRule = filterRuleClient.getFilter(RuleQuoteQuery.builder()
                        .module(ICModule.LDAP)
                        .bizId(ldapId)
                        .bizType(LdapConfigBean.FILTER_BIZ_TYPE_SYNC_IN_DEP)
                        .build());
                employeeFilterRule = filterRuleClient.getFilter(RuleQuoteQuery.builder()
                        .module(ICModule.LDAP)
                        .bizId(ldapId)
                        .bizType(LdapConfigBean.FILTER_BIZ_TYPE_SYNC_IN_EMP)
                        .build());
                ldapConfigBean.setSubCompanyFilterRule(subCompanyFilterRule)
                        .setDepartmentFilterRule(departmentFilterRule)
                        .setEmployeeFilterRule(employeeFilterRule);
            } catch (Exception e) {
                log.error("获取 过滤规则对象 报错", e);
                throw new RuntimeException("获取 过滤规则对象 报错", e);
            }

            //设置LDAP排除字段(weaver.ldap.syncin.excludeAttributes.ldapId)
            String excludeAttributes = StrUtil.nullToEmpty(environment.getProperty("weaver.ldap.syncin.excludeAttributes." + ldapId));
            if (StrUtil.isNotEmpty(excludeAttributes)) {
                List<String> tempList = Arrays.asList(excludeAttributes.split(","));
                tempList = tempList.stream().map(String::toLowerCase).collect(Collectors.toList());
                ldapConfigBean.setLdapExcludeAttrList(tempList);
            }
        }
        // Returned even when some optional settings, such as the auth or update-password bean, had
        // no matching row.
        return ldapConfigBean;
    }

    /**
     * 获取人员信息
     */
    public SimpleEmployee getSimpleEmployee(Long creator, String tenantKey) {
        // Tries four sources in order and returns the first non-null employee: the logged-in user,
        // the employee id in the tenant RPC context, the configuration's creator, and finally the
        // tenant administrator.
        SimpleEmployee employee = null;
        //1. 获取当前登录用户信息，从凭证内获取信息
        employee = UserContext.getCurrentUser();
        if (employee != null) {
            return employee;
        }
        //2. 获取 employeeId
        Long employeeId = TenantRpcContext.getEmployeeIdLong();
        if (employeeId != null) {
            employee = hrmCommonEmployeeService.getEmployeeById(employeeId, tenantKey);
            if (employee != null) {
                return employee;
            }
        }
        //3. 获取当前ldap的创建人
        employee = hrmCommonEmployeeService.getEmployeeById(creator, tenantKey);
        if (employee != null) {
            return employee;
        }
        //4. 获取唯一管理员的用户信息
        employee = authorityService.getAdminEmployee(tenantKey).get(0);
        if (employee != null) {
            return employee;
        }
        // A null here reaches getConfig, which passes it to every converter it generates.
        log.error("获取人员信息为空-creator:{} tenantKey:{}", creator, tenantKey);
        return null;
    }
}
