/*
 * Holds the settings of one LDAP integration task: connection, authentication, sync rules, field
 * mappings, per-type filters and converters. Every setter returns the same instance, so the config
 * can be built by chaining. buildGeneralMappingDefine turns the mapping list into six table
 * mapping definitions keyed by data types "0" to "5", and getFieldMappingDefine picks each field's
 * converter from converterDTOMap, so that map must be set first whenever a mapping uses the
 * IntegrationConvert rule source. getPrimaryKey, the filter builders and getFilterRuleByDataType
 * read the mapping list, the org type entries and the dataType field, which selects subcompany
 * ("0"), department ("1") or employee ("2") records.
 */
package com.zalmevel.intcenter.ldap.framework.config.input;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalmevel.common.hrm.dto.hrmintegration.rule.HrmFieldOperationType;
import com.zalmevel.intcenter.converterPlus.ConvertTypeEnum;
import com.zalmevel.intcenter.converterPlus.IConvertExecutor;
import com.zalmevel.intcenter.filter.Filter;
import com.zalmevel.intcenter.framework.config.AbstractConfig;
import com.zalmevel.intcenter.framework.converter.ProxyConvert;
import com.zalmevel.intcenter.framework.converter.dto.ConverterDTO;
import com.zalmevel.intcenter.framework.data.FieldData;
import com.zalmevel.intcenter.framework.mappingdefine.impl.FieldMappingDefine;
import com.zalmevel.intcenter.framework.mappingdefine.impl.GeneralMappingDefine;
import com.zalmevel.intcenter.framework.mappingdefine.impl.TableMappingDefine;
import com.zalmevel.intcenter.ldap.core.LdapOperation;
import com.zalmevel.intcenter.ldap.entity.LdapAuthBean;
import com.zalmevel.intcenter.ldap.entity.LdapAuthScopeBean;
import com.zalmevel.intcenter.ldap.entity.LdapConnectBean;
import com.zalmevel.intcenter.ldap.entity.LdapForwardSyncBean;
import com.zalmevel.intcenter.ldap.entity.LdapMapFieldBean;
import com.zalmevel.intcenter.ldap.entity.LdapOrgTypeBean;
import com.zalmevel.intcenter.ldap.entity.LdapOuFlagBean;
import com.zalmevel.intcenter.ldap.entity.LdapReverseSyncBean;
import com.zalmevel.intcenter.ldap.entity.LdapUpdatePwdBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 对接配置Bean类
 **/
public class LdapConfigBean extends AbstractConfig {

    /**
     * getPrimaryKey compares its type argument with PK_LDAP ignoring case and then returns the
     * LDAP attribute. Any other type, such as PK_OA, returns the OA field instead.
     */
    public static final String PK_LDAP = "ldap";
    public static final String PK_OA = "oa";
    /**
     * Data type codes for dataType and for the first three mapping tables.
     * buildGeneralMappingDefine also uses the literal codes "3", "4" and "5" for a second set of
     * tables, and those codes have no constants here.
     */
    public static final String DATA_TYPE_SUBCOMPANY = "0";
    public static final String DATA_TYPE_DEPARTMENT = "1";
    public static final String DATA_TYPE_EMPLOYEE = "2";

    /**
     * Relative paths of the HR integration endpoints, one each for subcompany, department,
     * position, employee and employee extra data.
     */
    public static final String SYNC_SUBCOMPANY_SAPI_URL = "/sapi/hrm/integration/syncSubcompany";
    public static final String SYNC_DEPARTMENT_SAPI_URL = "/sapi/hrm/integration/syncDepartment";
    public static final String SYNC_POSITION_SAPI_URL = "/sapi/hrm/integration/syncPosition";
    public static final String SYNC_EMPLOYEE_SAPI_URL = "/sapi/hrm/integration/syncEmployee";
    public static final String SYNC_EMPLOYEE_EXTRA_SAPI_URL = "/sapi/hrm/integration/syncEmpExtra";

    /**
     * Business type keys for inbound sync filters, one each for subcompany, department and
     * employee.
     */
    public static final String FILTER_BIZ_TYPE_SYNC_IN_SUB = "sync_in_sub";
    public static final String FILTER_BIZ_TYPE_SYNC_IN_DEP = "sync_in_dep";
    public static final String FILTER_BIZ_TYPE_SYNC_IN_EMP = "sync_in_emp";

    /**
     * 基础连接配置信息
     */
    private LdapConnectBean ldapConnectBean;

    /**
     * 认证凭证信息
     */
    private LdapAuthBean ldapAuthBean;
    /**
     * 认证对象范围列表
     */
    private List<LdapAuthScopeBean> ldapAuthScopeBeans;
    /**
     * 登录密码更新信息
     */
    private LdapUpdatePwdBean ldapUpdatePwdBean;
    /**
     * ldap正向同步信息列表
     */
    private List<LdapForwardSyncBean> ldapForwardSyncBeans;
    /**
     * ldap反向同步信息列表
     */
    private List<LdapReverseSyncBean> ldapReverseSyncBeans;
    /**
     * ldap映射字段配置项列表
     */
    private List<LdapMapFieldBean> ldapMapFieldBeans;
    /**
     * ldap ou标识组织配置信息
     */
    private LdapOuFlagBean ldapOuFlagBean;
    /**
     * ldap组织类型识别配置项列表
     */
    private List<LdapOrgTypeBean> ldapOrgTypeBeans;

    /**
     * 同步数据类型
     */
    private String dataType;

    /**
     * 对接任务ID
     */
    private Long taskId;

    /**
     * 同步域
     */
    private String syncDomain;

    /**
     * 组织同步过滤条件
     */
    private String subCompanyFilter;

    /**
     * 部门同步过滤条件
     */
    private String departmentFilter;

    /**
     * 人员同步过滤条件
     */
    private String employeeFilter;

    /**
     * 正向同步属性配置
     */
    private LdapForwardSyncBean ldapForwardSyncBean;

    /**
     * 组织查询属性集合
     */
    private List<String> subCompanyAttrList;

    /**
     * 部门查询属性集合
     */
    private List<String> departmentAttrList;

    /**
     * 人员查询属性集合
     */
    private List<String> employeeAttrList;

    /**
     * 新建限制规则字段
     */
    private Map<String, HrmFieldOperationType> addLimitFieldMap4SubCompany;

    /**
     * 更新限制规则字段
     */
    private Map<String, HrmFieldOperationType> updateLimitFieldMap4SubCompany;

    /**
     * 新建限制规则字段
     */
    private Map<String, HrmFieldOperationType> addLimitFieldMap4Department;

    /**
     * 更新限制规则字段
     */
    private Map<String, HrmFieldOperationType> updateLimitFieldMap4Department;

    /**
     * 新建限制规则字段
     */
    private Map<String, HrmFieldOperationType> addLimitFieldMap4Employee;

    /**
     * 更新限制规则字段
     */
    private Map<String, HrmFieldOperationType> updateLimitFieldMap4Employee;

    /**
     * 单独设置更新主键操作权限
     */
    private String pkOperationType4SubCompany;
    /**
     * Same role as pkOperationType4SubCompany, for departments and employees. These are stored as
     * plain strings and returned unchanged.
     */
    private String pkOperationType4Department;
    private String pkOperationType4Employee;

    /**
     * 租户Key
     */
    private String tenantKey = "";

    /**
     * LDAP操作实例
     */
    @JSONField(serialize = false)
    private LdapOperation ldapOperation;

    /**
     * LDAP域信息ldapDc
     */
    private String ldapDc = "";

    /**
     * 是否支持分部
     */
    private boolean subcompanySupport = false;

    /**
     * 转换器DTO映射
     */
    private Map<String, ConverterDTO> converterDTOMap;

    /**
     * 转换器执行器映射(java类型转换规则)
     */
    private Map<String, IConvertExecutor> convertExecutorMap;

    /**
     * hr同步接口方式1(默认)：rpc，2：sapi
     */
    private String hrSyncInterfaceType = "rpc";

    /**
     * Ldap向OA组织字段映射
     */
    private Map<String, LdapMapFieldBean> subCompanyLdapFieldMap;

    /**
     * Ldap向OA部门字段映射
     */
    private Map<String, LdapMapFieldBean> departmentLdapFieldMap;

    /**
     * Ldap向OA人员字段映射
     */
    private Map<String, LdapMapFieldBean> employeeLdapFieldMap;

    /**
     * OA向Ldap组织字段映射
     */
    private Map<String, String> subCompanyOaLdapFieldMap;

    /**
     * OA向Ldap部门字段映射
     */
    private Map<String, String> departmentOaLdapFieldMap;

    /**
     * OA向Ldap人员字段映射
     */
    private Map<String, String> employeeOaLdapFieldMap;

    /**
     * 组织过滤规则
     */
    private Filter subCompanyFilterRule;

    /**
     * 部门过滤规则
     */
    private Filter departmentFilterRule;

    /**
     * 人员过滤规则
     */
    private Filter employeeFilterRule;

    /**
     * ldap属性字段排除列表
     */
    private List<String> ldapExcludeAttrList = Arrays.asList("auditingpolicy", "dsasignature", "objectsid", "ms-ds-consistencyguid");

    /**
     * 是否全量同步
     */
    private String isFullSync;

    /**
     * 增量值
     */
    private String incrementValue;

    public LdapConnectBean getLdapConnectBean() {
        return ldapConnectBean;
    }

    /**
     * Like every setter here, this stores the reference as given and returns this, so calls can be
     * chained while the config is built.
     */
    public LdapConfigBean setLdapConnectBean(LdapConnectBean ldapConnectBean) {
        this.ldapConnectBean = ldapConnectBean;
        return this;
    }

    public LdapAuthBean getLdapAuthBean() {
        return ldapAuthBean;
    }

    public LdapConfigBean setLdapAuthBean(LdapAuthBean ldapAuthBean) {
        this.ldapAuthBean = ldapAuthBean;
        return this;
    }

    /**
     * The getters return the stored collection itself. A caller's change to a returned list or map
     * is therefore seen by everything else that holds this config.
     */
    public List<LdapAuthScopeBean> getLdapAuthScopeBeans() {
        return ldapAuthScopeBeans;
    }

    public LdapConfigBean setLdapAuthScopeBeans(List<LdapAuthScopeBean> ldapAuthScopeBeans) {
        this.ldapAuthScopeBeans = ldapAuthScopeBeans;
        return this;
    }

    public LdapUpdatePwdBean getLdapUpdatePwdBean() {
        return ldapUpdatePwdBean;
    }

    public LdapConfigBean setLdapUpdatePwdBean(LdapUpdatePwdBean ldapUpdatePwdBean) {
        this.ldapUpdatePwdBean = ldapUpdatePwdBean;
        return this;
    }

    public List<LdapForwardSyncBean> getLdapForwardSyncBeans() {
        return ldapForwardSyncBeans;
    }

    public LdapConfigBean setLdapForwardSyncBeans(List<LdapForwardSyncBean> ldapForwardSyncBeans) {
        this.ldapForwardSyncBeans = ldapForwardSyncBeans;
        return this;
    }

    public List<LdapReverseSyncBean> getLdapReverseSyncBeans() {
        return ldapReverseSyncBeans;
    }

    public LdapConfigBean setLdapReverseSyncBeans(List<LdapReverseSyncBean> ldapReverseSyncBeans) {
        this.ldapReverseSyncBeans = ldapReverseSyncBeans;
        return this;
    }

    public List<LdapMapFieldBean> getLdapMapFieldBeans() {
        return ldapMapFieldBeans;
    }

    public LdapConfigBean setLdapMapFieldBeans(List<LdapMapFieldBean> ldapMapFieldBeans) {
        this.ldapMapFieldBeans = ldapMapFieldBeans;
        return this;
    }

    public LdapOuFlagBean getLdapOuFlagBean() {
        return ldapOuFlagBean;
    }

    public LdapConfigBean setLdapOuFlagBean(LdapOuFlagBean ldapOuFlagBean) {
        this.ldapOuFlagBean = ldapOuFlagBean;
        return this;
    }

    public List<LdapOrgTypeBean> getLdapOrgTypeBeans() {
        return ldapOrgTypeBeans;
    }

    public LdapConfigBean setLdapOrgTypeBeans(List<LdapOrgTypeBean> ldapOrgTypeBeans) {
        this.ldapOrgTypeBeans = ldapOrgTypeBeans;
        return this;
    }

    public Long getTaskId() {
        return taskId;
    }

    public LdapConfigBean setTaskId(Long taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * dataType drives the one-argument getPrimaryKey, where null means department. It also drives
     * getFilterRuleByDataType, where null matches no rule.
     */
    public String getDataType() {
        return dataType;
    }

    public LdapConfigBean setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    /**
     * 获取去除转义字符后的同步域
     */
    public String getSyncDomain() {
        // The stored value keeps its escapes, and every read goes through
        // LdapOperation.removeEscapeCharacters, not the static method of the same name in this
        // class.
        return LdapOperation.removeEscapeCharacters(syncDomain);
    }

    public LdapConfigBean setSyncDomain(String syncDomain) {
        this.syncDomain = syncDomain;
        return this;
    }

    public String getSubCompanyFilter() {
        return subCompanyFilter;
    }

    public LdapConfigBean setSubCompanyFilter(String subCompanyFilter) {
        this.subCompanyFilter = subCompanyFilter;
        return this;
    }

    public String getDepartmentFilter() {
        return departmentFilter;
    }

    public LdapConfigBean setDepartmentFilter(String departmentFilter) {
        this.departmentFilter = departmentFilter;
        return this;
    }

    public String getEmployeeFilter() {
        return employeeFilter;
    }

    public LdapConfigBean setEmployeeFilter(String employeeFilter) {
        this.employeeFilter = employeeFilter;
        return this;
    }

    public LdapForwardSyncBean getLdapForwardSyncBean() {
        return ldapForwardSyncBean;
    }

    public LdapConfigBean setLdapForwardSyncBean(LdapForwardSyncBean ldapForwardSyncBean) {
        this.ldapForwardSyncBean = ldapForwardSyncBean;
        return this;
    }

    /**
     * The attribute lists have no default and stay null until set, unlike ldapExcludeAttrList.
     */
    public List<String> getSubCompanyAttrList() {
        return subCompanyAttrList;
    }

    public LdapConfigBean setSubCompanyAttrList(List<String> subCompanyAttrList) {
        this.subCompanyAttrList = subCompanyAttrList;
        return this;
    }

    public List<String> getDepartmentAttrList() {
        return departmentAttrList;
    }

    public LdapConfigBean setDepartmentAttrList(List<String> departmentAttrList) {
        this.departmentAttrList = departmentAttrList;
        return this;
    }

    public List<String> getEmployeeAttrList() {
        return employeeAttrList;
    }

    public LdapConfigBean setEmployeeAttrList(List<String> employeeAttrList) {
        this.employeeAttrList = employeeAttrList;
        return this;
    }

    public Map<String, HrmFieldOperationType> getAddLimitFieldMap4SubCompany() {
        return addLimitFieldMap4SubCompany;
    }

    public LdapConfigBean setAddLimitFieldMap4SubCompany(Map<String, HrmFieldOperationType> addLimitFieldMap4SubCompany) {
        this.addLimitFieldMap4SubCompany = addLimitFieldMap4SubCompany;
        return this;
    }

    public Map<String, HrmFieldOperationType> getUpdateLimitFieldMap4SubCompany() {
        return updateLimitFieldMap4SubCompany;
    }

    public LdapConfigBean setUpdateLimitFieldMap4SubCompany(Map<String, HrmFieldOperationType> updateLimitFieldMap4SubCompany) {
        this.updateLimitFieldMap4SubCompany = updateLimitFieldMap4SubCompany;
        return this;
    }

    public Map<String, HrmFieldOperationType> getAddLimitFieldMap4Department() {
        return addLimitFieldMap4Department;
    }

    public LdapConfigBean setAddLimitFieldMap4Department(Map<String, HrmFieldOperationType> addLimitFieldMap4Department) {
        this.addLimitFieldMap4Department = addLimitFieldMap4Department;
        return this;
    }

    public Map<String, HrmFieldOperationType> getUpdateLimitFieldMap4Department() {
        return updateLimitFieldMap4Department;
    }

    public LdapConfigBean setUpdateLimitFieldMap4Department(Map<String, HrmFieldOperationType> updateLimitFieldMap4Department) {
        this.updateLimitFieldMap4Department = updateLimitFieldMap4Department;
        return this;
    }

    public Map<String, HrmFieldOperationType> getAddLimitFieldMap4Employee() {
        return addLimitFieldMap4Employee;
    }

    public LdapConfigBean setAddLimitFieldMap4Employee(Map<String, HrmFieldOperationType> addLimitFieldMap4Employee) {
        this.addLimitFieldMap4Employee = addLimitFieldMap4Employee;
        return this;
    }

    public Map<String, HrmFieldOperationType> getUpdateLimitFieldMap4Employee() {
        return updateLimitFieldMap4Employee;
    }

    public LdapConfigBean setUpdateLimitFieldMap4Employee(Map<String, HrmFieldOperationType> updateLimitFieldMap4Employee) {
        this.updateLimitFieldMap4Employee = updateLimitFieldMap4Employee;
        return this;
    }

    public String getPkOperationType4SubCompany() {
        return pkOperationType4SubCompany;
    }

    public LdapConfigBean setPkOperationType4SubCompany(String pkOperationType4SubCompany) {
        this.pkOperationType4SubCompany = pkOperationType4SubCompany;
        return this;
    }

    public String getPkOperationType4Department() {
        return pkOperationType4Department;
    }

    public LdapConfigBean setPkOperationType4Department(String pkOperationType4Department) {
        this.pkOperationType4Department = pkOperationType4Department;
        return this;
    }

    public String getPkOperationType4Employee() {
        return pkOperationType4Employee;
    }

    public LdapConfigBean setPkOperationType4Employee(String pkOperationType4Employee) {
        this.pkOperationType4Employee = pkOperationType4Employee;
        return this;
    }

    /**
     * Defaults to the empty string, not null, when never set. ldapDc below does the same.
     */
    public String getTenantKey() {
        return tenantKey;
    }

    public LdapConfigBean setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
        return this;
    }

    /**
     * The JSONField(serialize = false) on the field keeps this instance out of fastjson output.
     * After a JSON round trip it has to be set again.
     */
    public LdapOperation getLdapOperation() {
        return ldapOperation;
    }

    public LdapConfigBean setLdapOperation(LdapOperation ldapOperation) {
        this.ldapOperation = ldapOperation;
        return this;
    }

    public String getLdapDc() {
        return ldapDc;
    }

    public LdapConfigBean setLdapDc(String ldapDc) {
        this.ldapDc = ldapDc;
        return this;
    }

    /**
     * Returns false when never set.
     */
    public boolean getSubcompanySupport() {
        return subcompanySupport;
    }

    public LdapConfigBean setSubcompanySupport(boolean subcompanySupport) {
        this.subcompanySupport = subcompanySupport;
        return this;
    }

    /**
     * Keyed by a mapping's transform rule id. getFieldMappingDefine looks rules up here while
     * buildGeneralMappingDefine runs.
     */
    public Map<String, ConverterDTO> getConverterDTOMap() {
        return converterDTOMap;
    }

    public LdapConfigBean setConverterDTOMap(Map<String, ConverterDTO> converterDTOMap) {
        this.converterDTOMap = converterDTOMap;
        return this;
    }

    /**
     * A define passed in is stored as is, and ldapMapFieldBeans is ignored. A null define is built
     * from ldapMapFieldBeans, which must then be non-null, as six tables in the fixed order "0" to
     * "5". Each table gets the mappings whose data type equals its code. Example: beans with data
     * types 2, 2 and 4 give table "2" two fields, table "4" one field, and four tables with empty
     * lists. Either way the result goes to the parent's setGeneralMappingDefine and this is
     * returned.
     */
    @Override
    public LdapConfigBean buildGeneralMappingDefine(GeneralMappingDefine generalMappingDefine) {
        if (generalMappingDefine == null) {
            generalMappingDefine = new GeneralMappingDefine();
            TableMappingDefine fSubCompanyTableMappingDefine = new TableMappingDefine();
            fSubCompanyTableMappingDefine.setTableType(DATA_TYPE_SUBCOMPANY);
            TableMappingDefine fDepartmentTableMappingDefine = new TableMappingDefine();
            fDepartmentTableMappingDefine.setTableType(DATA_TYPE_DEPARTMENT);
            TableMappingDefine fUserTableMappingDefine = new TableMappingDefine();
            fUserTableMappingDefine.setTableType(DATA_TYPE_EMPLOYEE);

            TableMappingDefine rSubCompanyTableMappingDefine = new TableMappingDefine();
            rSubCompanyTableMappingDefine.setTableType("3");
            TableMappingDefine rDepartmentTableMappingDefine = new TableMappingDefine();
            rDepartmentTableMappingDefine.setTableType("4");
            TableMappingDefine rUserTableMappingDefine = new TableMappingDefine();
            rUserTableMappingDefine.setTableType("5");

            List<FieldMappingDefine> fSubCompanyFieldMappingDefineList = new ArrayList<>();
            List<FieldMappingDefine> fDepartmentFieldMappingDefineList = new ArrayList<>();
            List<FieldMappingDefine> fUserFieldMappingDefineList = new ArrayList<>();
            List<FieldMappingDefine> rSubCompanyFieldMappingDefineList = new ArrayList<>();
            List<FieldMappingDefine> rDepartmentFieldMappingDefineList = new ArrayList<>();
            List<FieldMappingDefine> rUserFieldMappingDefineList = new ArrayList<>();
            // Each bean's data type must be non-null, because a switch on a null String throws
            // NullPointerException. Within each table, mappings keep their list order.
            for (LdapMapFieldBean ldapMapFieldBean : this.ldapMapFieldBeans) {
                switch (ldapMapFieldBean.getDataType()) {
                    case DATA_TYPE_SUBCOMPANY:
                        fSubCompanyFieldMappingDefineList.add(getFieldMappingDefine(ldapMapFieldBean));
                        break;
                    case DATA_TYPE_DEPARTMENT:
                        fDepartmentFieldMappingDefineList.add(getFieldMappingDefine(ldapMapFieldBean));
                        break;
                    case DATA_TYPE_EMPLOYEE:
                        fUserFieldMappingDefineList.add(getFieldMappingDefine(ldapMapFieldBean));
                        break;
                    case "3":
                        rSubCompanyFieldMappingDefineList.add(getFieldMappingDefine(ldapMapFieldBean));
                        break;
                    case "4":
                        rDepartmentFieldMappingDefineList.add(getFieldMappingDefine(ldapMapFieldBean));
                        break;
                    case "5":
                        rUserFieldMappingDefineList.add(getFieldMappingDefine(ldapMapFieldBean));
                        break;
                    // Codes outside "0" to "5" are skipped without error, so such mappings never
                    // reach any table.
                    default:
                        break;
                }
            }
            fSubCompanyTableMappingDefine.setFieldMappingDefineList(fSubCompanyFieldMappingDefineList);
            fDepartmentTableMappingDefine.setFieldMappingDefineList(fDepartmentFieldMappingDefineList);
            fUserTableMappingDefine.setFieldMappingDefineList(fUserFieldMappingDefineList);

            rSubCompanyTableMappingDefine.setFieldMappingDefineList(rSubCompanyFieldMappingDefineList);
            rDepartmentTableMappingDefine.setFieldMappingDefineList(rDepartmentFieldMappingDefineList);

            rUserTableMappingDefine.setFieldMappingDefineList(rUserFieldMappingDefineList);

            // Tables are added even when their field list is empty, so a define built here always
            // holds six tables.
            List<TableMappingDefine> tableMappingDefines = new ArrayList<>();
            tableMappingDefines.add(fSubCompanyTableMappingDefine);
            tableMappingDefines.add(fDepartmentTableMappingDefine);
            tableMappingDefines.add(fUserTableMappingDefine);
            tableMappingDefines.add(rSubCompanyTableMappingDefine);
            tableMappingDefines.add(rDepartmentTableMappingDefine);
            tableMappingDefines.add(rUserTableMappingDefine);

            generalMappingDefine.setTableMappingDefineList(tableMappingDefines);
        }
        // This runs on both paths, so a caller-supplied define also replaces any one set earlier.
        super.setGeneralMappingDefine(generalMappingDefine);
        return this;
    }

    /**
     * Maps the LDAP attribute to the source field and the OA field to the target field, for every
     * table including codes "3" to "5". Only the field names are set on the two FieldData objects.
     */
    private FieldMappingDefine getFieldMappingDefine(LdapMapFieldBean ldapMapFieldBean) {
        FieldMappingDefine fieldMappingDefine = new FieldMappingDefine();
        FieldData sourceFieldData = new FieldData();
        sourceFieldData.setFieldName(ldapMapFieldBean.getLdapAttribute());
        FieldData targetFieldData = new FieldData();
        targetFieldData.setFieldName(ldapMapFieldBean.getOaField());
        fieldMappingDefine.setSourceField(sourceFieldData);
        fieldMappingDefine.setTargetField(targetFieldData);
        ProxyConvert proxyConvert = new ProxyConvert();
        // Rule source "0" looks up the transform rule in converterDTOMap, which
        // LdapConfigExecutor.getConfig fills from ConvertorInfoRest (empty when there is no
        // answer). A missing rule leaves CommonConvert with no "param" context. The other
        // sources always use CommonConvert.
        if (ConvertTypeEnum.IntegrationConvert.getValue().equals(ldapMapFieldBean.getTransRuleFrom())) {
            ConverterDTO converterDTO = converterDTOMap.get(ldapMapFieldBean.getTransRule());
            // The default class name is set before the lookup result is checked, so the setName
            // below can overwrite it. Both setters return the proxy, which is what lets them
            // chain.
            proxyConvert.setName("com.zalmevel.intcenter.framework.converter.common.CommonConvert");
            if (converterDTO != null) {
                proxyConvert.setName(converterDTO.getConvertClass())
                        .setContext("param", converterDTO.getParam());
            }
        } else if ("1".equals(ldapMapFieldBean.getTransRuleFrom())) {
            proxyConvert.setName("com.zalmevel.intcenter.framework.converter.common.CommonConvert");
        } else {
            proxyConvert.setName("com.zalmevel.intcenter.framework.converter.common.CommonConvert");
        }

        fieldMappingDefine.setConvert(proxyConvert);
        return fieldMappingDefine;
    }

    /**
     * 获取主键字段名（默认去掉"."之前的前缀）
     *
     * @param type     映射类型（ldap：ldap属性，其他：oa字段）
     * @return String
     */
    public String getPrimaryKey(String type) {
        // A null dataType falls back to department. For example, getPrimaryKey("ldap") with no
        // data type set returns the department key attribute.
        String dataType = StrUtil.nullToDefault(this.getDataType(), LdapConfigBean.DATA_TYPE_DEPARTMENT);
        return getPrimaryKey(type, dataType);
    }

    /**
     * Strips the prefix by default.
     */
    public String getPrimaryKey(String type, String dataType) {
        return getPrimaryKey(type, dataType, false);
    }

    /**
     * Takes the mappings of the given data type whose pk is "1". Type "ldap" (any case) picks the
     * LDAP attribute and anything else picks the OA field. dataType must be non-null because
     * equals is called on it. With no match the result is "". Unless reservedPrefix is true,
     * everything up to and including the first dot is cut, so "employee.loginid" becomes
     * "loginid". A dot at position 0 is kept, because the check needs indexOf to be greater than
     * 0.
     */
    public String getPrimaryKey(String type, String dataType, boolean reservedPrefix) {
        String result = "";
        List<LdapMapFieldBean> collect = this.ldapMapFieldBeans.stream().filter(ldapMapFieldBean -> dataType.equals(ldapMapFieldBean.getDataType()) && "1".equals(ldapMapFieldBean.getPk())).collect(Collectors.toList());
        // If several mappings are flagged as key, only the first in list order counts.
        if(collect.size() > 0) {
            result = LdapConfigBean.PK_LDAP.equalsIgnoreCase(type) ? collect.get(0).getLdapAttribute() : collect.get(0).getOaField();
        }

        if (!reservedPrefix) {
            result = result.indexOf(".") > 0 ? result.substring(result.indexOf(".") + 1) : result;
        }

        return result;
    }

    /**
     * Builds one "(name=value)" clause per org type entry of type "0" and concatenates them with
     * no wrapper, so entries ou=A and ou=B give "(ou=A)(ou=B)". Those clauses and the forward sync
     * org filter are passed to LdapOperation.getOrgTypeFilter. With no type "0" entries the org
     * filter is ignored and the fixed "(objectClass=-1)" string is returned.
     */
    public String getSubCompanyFilter(LdapForwardSyncBean forwardSyncBean, List<LdapOrgTypeBean> orgTypeBeanList) {
        String filter = forwardSyncBean.getOrgFilter();
        StringBuilder subCompanyType = new StringBuilder();
        for (LdapOrgTypeBean ldapOrgTypeBean : orgTypeBeanList) {
            if ("0".equals(ldapOrgTypeBean.getType()))
                subCompanyType.append(String.format("(%s=%s)", ldapOrgTypeBean.getName(), ldapOrgTypeBean.getValue()));
        }
        String subCompanyTypeFilter = subCompanyType.toString();
        if (!"".equals(subCompanyTypeFilter)) {
            filter = LdapOperation.getOrgTypeFilter(subCompanyTypeFilter, filter);
            return filter;
        }
        return "(objectClass=-1)";
    }

    /**
     * Type "1" entries become positive clauses. When any exist, they are combined with the org
     * filter through LdapOperation.getOrgTypeFilter, and the type "0" entries are not used. Only
     * when there are no type "1" entries do the type "0" entries become "(!(name=value))"
     * exclusions added to the org filter. With neither kind of entry, or with an empty org filter,
     * the org filter is returned unchanged.
     */
    public String getDepartmentFilter(LdapForwardSyncBean forwardSyncBean, List<LdapOrgTypeBean> orgTypeBeanList) {
        String filter = forwardSyncBean.getOrgFilter();
        StringBuilder subCompanyType = new StringBuilder();
        StringBuilder departmentType = new StringBuilder();
        for (LdapOrgTypeBean ldapOrgTypeBean : orgTypeBeanList) {
            if ("0".equals(ldapOrgTypeBean.getType()))
                subCompanyType.append(String.format("(!(%s=%s))", ldapOrgTypeBean.getName(), ldapOrgTypeBean.getValue()));
            if ("1".equals(ldapOrgTypeBean.getType()))
                departmentType.append(String.format("(%s=%s)", ldapOrgTypeBean.getName(), ldapOrgTypeBean.getValue()));
        }
        String subCompanyTypeFilter = subCompanyType.toString();
        String departmentTypeFilter = departmentType.toString();
        if (!"".equals(departmentTypeFilter)) {
            filter = LdapOperation.getOrgTypeFilter(departmentTypeFilter, filter);
            return filter;
        } else if (!"".equals(subCompanyTypeFilter) && !"".equals(filter)) {
            // For an existing AND filter, the exclusions are inserted before its last character:
            // "(&(a=1)(b=2))" with "(!(ou=S))" becomes "(&(a=1)(b=2)(!(ou=S)))". Any other filter
            // is wrapped with the exclusions placed first, so "(objectClass=x)" becomes
            // "(&(!(ou=S))(objectClass=x))".
            if (filter.startsWith("(&")) {
                filter = String.format("%s%s)", filter.substring(0, filter.length() - 1), subCompanyTypeFilter);
            } else {
                filter = String.format("(&%s%s)", subCompanyTypeFilter, filter);
            }
        }
        return filter;
    }

    /**
     * Joins two filters with AND, using the insert-or-wrap rule of getDepartmentFilter but with
     * the source placed first. "(&(a=1))" with "(g=2)" gives "(&(a=1)(g=2))", and so does "(a=1)"
     * with "(g=2)". A null or empty group filter returns the source unchanged. A null or empty
     * source returns "" even when a group filter is given.
     */
    public String getFilter4GroupSync(String sourceFilter, String groupFilter) {
        String filter = "";
        if (!"".equals(StrUtil.nullToEmpty(sourceFilter))) {
            if (!"".equals(StrUtil.nullToEmpty(groupFilter))) {
                if (sourceFilter.startsWith("(&")) {
                    filter = String.format("%s%s)", sourceFilter.substring(0, sourceFilter.length() - 1), groupFilter);
                } else {
                    filter = String.format("(&%s%s)", sourceFilter, groupFilter);
                }
            } else {
                filter = sourceFilter;
            }
        }
        return filter;
    }

    /**
     * Unknown codes give "". A null dataType throws, since a switch on a null String raises
     * NullPointerException.
     */
    public static String getNameField(String dataType) {
        String nameField = "";
        switch (dataType) {
            case DATA_TYPE_SUBCOMPANY:
                nameField = "subcompany.name";
                break;
            case DATA_TYPE_DEPARTMENT:
                nameField = "department.name";
                break;
            case DATA_TYPE_EMPLOYEE:
                nameField = "employee.username";
                break;
            default:
        }

        return nameField;
    }

    /**
     * Undoes backslash escapes for eight characters, each replace working on the output of the one
     * before. Escaped commas and equals signs are not in the list and keep their backslash. Null
     * returns null. Example: "cn=a\+b\#c" becomes "cn=a+b#c".
     */
    public static String removeEscapeCharacters(String dn) {
        if (dn == null) {
            return null;
        }
        dn = dn.replace("\\#", "#");
        dn = dn.replace("\\+", "+");
        dn = dn.replace("\\<", "<");
        dn = dn.replace("\\>", ">");
        dn = dn.replace("\\;", ";");
        dn = dn.replace("\\\"", "\"");
        dn = dn.replace("\\/", "/");
        // Doubled backslashes are collapsed last, after the other seven escapes have already been
        // removed.
        dn = dn.replace("\\\\", "\\");
        return dn;
    }

    /**
     * Returns the stored text without any check; it is "rpc" unless a setter changed it.
     */
    public String getHrSyncInterfaceType() {
        return hrSyncInterfaceType;
    }

    public LdapConfigBean setHrSyncInterfaceType(String hrSyncInterfaceType) {
        this.hrSyncInterfaceType = hrSyncInterfaceType;
        return this;
    }

    /**
     * The LDAP-to-OA maps hold whole LdapMapFieldBean entries, while the OA-to-LDAP maps below
     * hold plain strings. This class only stores these maps and does not derive them from
     * ldapMapFieldBeans.
     */
    public Map<String, LdapMapFieldBean> getSubCompanyLdapFieldMap() {
        return subCompanyLdapFieldMap;
    }

    public LdapConfigBean setSubCompanyLdapFieldMap(Map<String, LdapMapFieldBean> subCompanyLdapFieldMap) {
        this.subCompanyLdapFieldMap = subCompanyLdapFieldMap;
        return this;
    }

    public Map<String, LdapMapFieldBean> getDepartmentLdapFieldMap() {
        return departmentLdapFieldMap;
    }

    public LdapConfigBean setDepartmentLdapFieldMap(Map<String, LdapMapFieldBean> departmentLdapFieldMap) {
        this.departmentLdapFieldMap = departmentLdapFieldMap;
        return this;
    }

    public Map<String, LdapMapFieldBean> getEmployeeLdapFieldMap() {
        return employeeLdapFieldMap;
    }

    public LdapConfigBean setEmployeeLdapFieldMap(Map<String, LdapMapFieldBean> employeeLdapFieldMap) {
        this.employeeLdapFieldMap = employeeLdapFieldMap;
        return this;
    }

    public Map<String, String> getSubCompanyOaLdapFieldMap() {
        return subCompanyOaLdapFieldMap;
    }

    public LdapConfigBean setSubCompanyOaLdapFieldMap(Map<String, String> subCompanyOaLdapFieldMap) {
        this.subCompanyOaLdapFieldMap = subCompanyOaLdapFieldMap;
        return this;
    }

    public Map<String, String> getDepartmentOaLdapFieldMap() {
        return departmentOaLdapFieldMap;
    }

    public LdapConfigBean setDepartmentOaLdapFieldMap(Map<String, String> departmentOaLdapFieldMap) {
        this.departmentOaLdapFieldMap = departmentOaLdapFieldMap;
        return this;
    }

    public Map<String, String> getEmployeeOaLdapFieldMap() {
        return employeeOaLdapFieldMap;
    }

    public LdapConfigBean setEmployeeOaLdapFieldMap(Map<String, String> employeeOaLdapFieldMap) {
        this.employeeOaLdapFieldMap = employeeOaLdapFieldMap;
        return this;
    }

    public Filter getSubCompanyFilterRule() {
        return subCompanyFilterRule;
    }

    public LdapConfigBean setSubCompanyFilterRule(Filter subCompanyFilterRule) {
        this.subCompanyFilterRule = subCompanyFilterRule;
        return this;
    }

    public Filter getDepartmentFilterRule() {
        return departmentFilterRule;
    }

    public LdapConfigBean setDepartmentFilterRule(Filter departmentFilterRule) {
        this.departmentFilterRule = departmentFilterRule;
        return this;
    }

    public Filter getEmployeeFilterRule() {
        return employeeFilterRule;
    }

    public LdapConfigBean setEmployeeFilterRule(Filter employeeFilterRule) {
        this.employeeFilterRule = employeeFilterRule;
        return this;
    }

    /**
     * Picks the Filter for the current dataType. A null dataType is turned into "" and, like any
     * unknown code, yields null, so callers must handle a null rule.
     */
    public Filter getFilterRuleByDataType() {
        switch (StrUtil.nullToEmpty(dataType)) {
            case DATA_TYPE_SUBCOMPANY:
                return subCompanyFilterRule;
            case DATA_TYPE_DEPARTMENT:
                return departmentFilterRule;
            case DATA_TYPE_EMPLOYEE:
                return employeeFilterRule;
            default:
        }
        return null;
    }

    public Map<String, IConvertExecutor> getConvertExecutorMap() {
        return convertExecutorMap;
    }

    public LdapConfigBean setConvertExecutorMap(Map<String, IConvertExecutor> convertExecutorMap) {
        this.convertExecutorMap = convertExecutorMap;
        return this;
    }

    /**
     * The default comes from Arrays.asList, which gives a fixed-size list. Calling add or remove
     * on it throws UnsupportedOperationException until a setter replaces the list.
     */
    public List<String> getLdapExcludeAttrList() {
        return ldapExcludeAttrList;
    }

    public LdapConfigBean setLdapExcludeAttrList(List<String> ldapExcludeAttrList) {
        this.ldapExcludeAttrList = ldapExcludeAttrList;
        return this;
    }

    /**
     * The full-sync flag and incrementValue are plain strings. This class neither parses nor
     * validates them.
     */
    public String getIsFullSync() {
        return isFullSync;
    }

    public LdapConfigBean setIsFullSync(String isFullSync) {
        this.isFullSync = isFullSync;
        return this;
    }

    public String getIncrementValue() {
        return incrementValue;
    }

    public LdapConfigBean setIncrementValue(String incrementValue) {
        this.incrementValue = incrementValue;
        return this;
    }
}
