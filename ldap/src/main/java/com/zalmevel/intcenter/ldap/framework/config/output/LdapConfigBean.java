/*
 * Holds the settings and per-run state of one LDAP integration task in a single object:
 * connection, authentication, sync direction lists, field mappings, per-type attribute lists and
 * maps, filter rules, converters and the live LdapOperation handle. Each setter stores its value
 * and returns this, so a config can be built by chained calls. The current dataType code ("0"
 * subcompany, "1" department, "2" employee) drives two lookups. getPrimaryKey picks the pk-flagged
 * field mapping for that type, and getFilterRuleByDataType picks one of three Filter fields. Two
 * static helpers read an attribute value out of a list of LdapDataBean and strip a dotted prefix
 * from an OA field name.
 */
package com.zalmevel.intcenter.ldap.framework.config.output;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalmevel.intcenter.converterPlus.IConvertExecutor;
import com.zalmevel.intcenter.filter.Filter;
import com.zalmevel.intcenter.framework.config.AbstractConfig;
import com.zalmevel.intcenter.framework.converter.dto.ConverterDTO;
import com.zalmevel.intcenter.framework.mappingdefine.impl.GeneralMappingDefine;
import com.zalmevel.intcenter.ldap.core.LdapOperation;
import com.zalmevel.intcenter.ldap.entity.LdapAuthBean;
import com.zalmevel.intcenter.ldap.entity.LdapAuthScopeBean;
import com.zalmevel.intcenter.ldap.entity.LdapConnectBean;
import com.zalmevel.intcenter.ldap.entity.LdapDataBean;
import com.zalmevel.intcenter.ldap.entity.LdapForwardSyncBean;
import com.zalmevel.intcenter.ldap.entity.LdapMapFieldBean;
import com.zalmevel.intcenter.ldap.entity.LdapOrgTypeBean;
import com.zalmevel.intcenter.ldap.entity.LdapOuFlagBean;
import com.zalmevel.intcenter.ldap.entity.LdapReverseSyncBean;
import com.zalmevel.intcenter.ldap.entity.LdapUpdatePwdBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * <p>LdapConfig<p>
 * <p>ldap集成实体<p>
 */
public class LdapConfigBean extends AbstractConfig {

    /**
     * 主键字段指定：LDAP
     */
    public static final String PK_LDAP = "ldap";
    /**
     * 主键字段指定：OA
     */
    public static final String PK_OA = "oa";

    /**
     * 分部
     */
    public static final String DATA_TYPE_SUBCOMPANY = "0";
    /**
     * 部门
     */
    public static final String DATA_TYPE_DEPARTMENT = "1";
    /**
     * 人员
     */
    public static final String DATA_TYPE_EMPLOYEE = "2";

    /**
     * 过滤规则biz_type 分部
     */
    public static final String FILTER_BIZ_TYPE_SYNC_OUT_SUB = "sync_out_sub";

    /**
     * 过滤规则biz_type 部门
     */
    public static final String FILTER_BIZ_TYPE_SYNC_OUT_DEP = "sync_out_dep";

    /**
     * 过滤规则biz_type 人员
     */
    public static final String FILTER_BIZ_TYPE_SYNC_OUT_EMP = "sync_out_emp";
    /**
     * 私有化参数，租户id
     */
    private String tenantKey = "";
    /**
     * ldap连接配置
     */
    private LdapConnectBean ldapConnectBean;

    /**
     * LDAP authentication settings, set and read only through the accessors below. Nothing in this
     * class reads its contents.
     */
    private LdapAuthBean ldapAuthBean;
    /**
     * ldap认证范围集合
     */
    private List<LdapAuthScopeBean> ldapAuthScopeBeans;
    /**
     * ldap更新密码参数
     */
    private LdapUpdatePwdBean ldapUpdatePwdBean;
    /**
     * ldap正向同步参数集合
     */
    private List<LdapForwardSyncBean> ldapForwardSyncBeans;
    /**
     * ldap反向同步参数集合
     */
    private List<LdapReverseSyncBean> ldapReverseSyncBeans;
    /**
     * ldap字段映射集合
     */
    private List<LdapMapFieldBean> ldapMapFieldBeans;
    /**
     * ldap延展参数
     */
    private LdapOuFlagBean ldapOuFlagBean;
    /**
     * 本次任务需要处理的Ou列表
     */
    private List<LdapOrgTypeBean> ldapOrgTypeBeans;

    /**
     * 集成的页面提交任务类型
     */
    private String dataType;
    /**
     * 任务id
     */
    private Long taskId;
    /**
     * 国际化查询domain
     */
    private String syncDomain;

    /**
     * 当前反向集成中 获取到的ldap配置参数
     **/
    private LdapReverseSyncBean ldapReverseSyncBean;

    /**
     * Organisation id carried with the task. It is stored and returned as given, with no checks
     * here.
     */
    private Long orgId;

    /**
     * Attribute names for subcompany records, with departmentAttrList and employeeAttrList below.
     * The three lists follow the same split as DATA_TYPE_SUBCOMPANY, DATA_TYPE_DEPARTMENT and
     * DATA_TYPE_EMPLOYEE. This class never builds or checks them, so they may be null until set.
     */
    private List<String> subCompanyAttrList;

    private List<String> departmentAttrList;

    private List<String> employeeAttrList;

    /**
     * Per-type maps to LdapMapFieldBean, one each for subcompany, department and employee. They
     * are stored as given, with no link to ldapMapFieldBeans kept here, so getPrimaryKey does not
     * consult them.
     */
    private Map<String, LdapMapFieldBean> subCompanyLdapFieldMap;

    private Map<String, LdapMapFieldBean> departmentLdapFieldMap;

    private Map<String, LdapMapFieldBean> employeeLdapFieldMap;

    /**
     * Per-type string-to-string field maps, split by the same three data types. This class only
     * stores and returns them.
     */
    private Map<String, String> subCompanyLdapOaFieldMap;

    private Map<String, String> departmentLdapOaFieldMap;

    private Map<String, String> employeeLdapOaFieldMap;


    /**
     * Deprecated per-type operation type. Like its department and employee siblings it starts as
     * "" rather than null, so callers that still read it get an empty string when nothing was set.
     */
    @Deprecated
    private String subCompanyOperationType = "";

    @Deprecated
    private String departmentOperationType = "";

    @Deprecated
    private String employeeOperationType = "";

    /**
     * Converter settings as untyped maps. This class does not read or validate their entries.
     */
    private Map<String, Object> ldapConvertMap;

    private Map<String, Object> ldapConvertParamMap;


    /**
     * Converter definitions keyed by string, kept next to convertExecutorMap. Neither map is
     * filled or checked here.
     */
    private Map<String, ConverterDTO> converterDTOMap;

    /**
     * java转换器执行类
     */
    private Map<String, IConvertExecutor> convertExecutorMap;

    /**
     * Left out by fastjson when this config is serialized, so the live LDAP operation handle is
     * not written to JSON. After deserialization it stays null until setLdapOperation is called.
     */
    @JSONField(serialize = false)
    private LdapOperation ldapOperation;

    /**
     * One filter rule per data type. getFilterRuleByDataType chooses among these three by the
     * current dataType code.
     */
    private Filter subCompanyFilterRule;

    private Filter departmentFilterRule;

    private Filter employeeFilterRule;

    /**
     * 针对LDAP为Super类型的object，这些属性从OA不要丢到LDAP生成
     */
    private List<String> oaExcludeAttrList = new ArrayList<>();

    /**
     * 是否全量同步
     */
    private String isFullSync;

    /**
     * 增量的基准时间
     */
    private Date incrementValue;

    /**
     * 增量的结束时间
     */
    public static final Date incrementEndValue = new Date(4070880000000L);

    /**
     * Per-type LDAP primary key field names. Each starts as "" rather than null, and they are kept
     * apart from the pk flag that getPrimaryKey reads from ldapMapFieldBeans.
     */
    private String ldapSubComPkField = "";

    private String ldapDepPkField = "";

    private String ldapEmpPkField = "";

    public String getTenantKey() {
        return tenantKey;
    }

    /**
     * Returns this so settings can be chained, for example new
     * LdapConfigBean().setTenantKey(t).setTaskId(id). Every setter in this class follows this
     * pattern.
     */
    public LdapConfigBean setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
        return this;
    }

    public LdapConnectBean getLdapConnectBean() {
        return ldapConnectBean;
    }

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
     * Holds one of the DATA_TYPE_* codes or null. getPrimaryKey(String) treats null as department,
     * and getFilterRuleByDataType returns null for null or any unknown code.
     */
    public String getDataType() {
        return dataType;
    }

    public LdapConfigBean setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    public String getSyncDomain() {
        return syncDomain;
    }

    public LdapConfigBean setSyncDomain(String syncDomain) {
        this.syncDomain = syncDomain;
        return this;
    }

    /**
     * Ignores the given GeneralMappingDefine and returns this unchanged. No mapping data is copied
     * into the config by this override.
     */
    @Override
    public LdapConfigBean buildGeneralMappingDefine(GeneralMappingDefine generalMappingDefine) {
        return this;
    }

    /**
     * 给定pk映射类型，返回第一个映射字段
     * @param type ldap/oa
     */
    public String getPrimaryKey(String type) {
        // Falls back to department ("1") when no dataType is set. For example, with dataType null
        // and type "oa", this returns the oaField of the first pk-flagged department mapping.
        String dataType = StrUtil.nullToDefault(getDataType(), DATA_TYPE_DEPARTMENT);
        return this.getPrimaryKey(type, dataType);
    }

    /**
     * 给定pk映射类型，返回第一个映射字段
     * @param type ldap/oa
     */
    public String getPrimaryKey(String type, String dataType) {
        // Stays "" when no mapping matches, so callers get an empty string rather than null.
        String result = "";
        // Keeps only mappings of the requested data type whose pk flag is the string "1".
        // ldapMapFieldBeans must be set and dataType must be non-null, because dataType.equals is
        // called on each element.
        List<LdapMapFieldBean> collect = ldapMapFieldBeans.stream().filter(ldapMapFieldBean ->
                dataType.equals(ldapMapFieldBean.getDataType())
                        && "1".equals(ldapMapFieldBean.getPk())).collect(Collectors.toList());
        // When several mappings are flagged as pk for the same type, only the first in list order
        // is used.
        if (collect.size() > 0) {
            // type is compared with "ldap" ignoring case. "LDAP" or "ldap" returns the LDAP
            // attribute name. Any other value, including "oa", null or a typo, returns the OA
            // field.
            result = PK_LDAP.equalsIgnoreCase(type) ? collect.get(0).getLdapAttribute() : collect.get(0).getOaField();
        }
        return result;
    }

    public LdapReverseSyncBean getLdapReverseSyncBean() {
        return ldapReverseSyncBean;
    }

    public LdapConfigBean setLdapReverseSyncBean(LdapReverseSyncBean ldapReverseSyncBean) {
        this.ldapReverseSyncBean = ldapReverseSyncBean;
        return this;
    }

    public Long getOrgId() {
        return orgId;
    }

    public LdapConfigBean setOrgId(Long orgId) {
        this.orgId = orgId;
        return this;
    }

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

    public Map<String, String> getSubCompanyLdapOaFieldMap() {
        return subCompanyLdapOaFieldMap;
    }

    public LdapConfigBean setSubCompanyLdapOaFieldMap(Map<String, String> subCompanyLdapOaFieldMap) {
        this.subCompanyLdapOaFieldMap = subCompanyLdapOaFieldMap;
        return this;
    }

    public Map<String, String> getDepartmentLdapOaFieldMap() {
        return departmentLdapOaFieldMap;
    }

    public LdapConfigBean setDepartmentLdapOaFieldMap(Map<String, String> departmentLdapOaFieldMap) {
        this.departmentLdapOaFieldMap = departmentLdapOaFieldMap;
        return this;
    }

    public Map<String, String> getEmployeeLdapOaFieldMap() {
        return employeeLdapOaFieldMap;
    }

    public LdapConfigBean setEmployeeLdapOaFieldMap(Map<String, String> employeeLdapOaFieldMap) {
        this.employeeLdapOaFieldMap = employeeLdapOaFieldMap;
        return this;
    }

    @Deprecated
    public String getSubCompanyOperationType() {
        return subCompanyOperationType;
    }

    @Deprecated
    public LdapConfigBean setSubCompanyOperationType(String subCompanyOperationType) {
        this.subCompanyOperationType = subCompanyOperationType;
        return this;
    }

    @Deprecated
    public String getDepartmentOperationType() {
        return departmentOperationType;
    }

    @Deprecated
    public LdapConfigBean setDepartmentOperationType(String departmentOperationType) {
        this.departmentOperationType = departmentOperationType;
        return this;
    }

    @Deprecated
    public String getEmployeeOperationType() {
        return employeeOperationType;
    }

    @Deprecated
    public LdapConfigBean setEmployeeOperationType(String employeeOperationType) {
        this.employeeOperationType = employeeOperationType;
        return this;
    }

    public Map<String, Object> getLdapConvertMap() {
        return ldapConvertMap;
    }

    public LdapConfigBean setLdapConvertMap(Map<String, Object> ldapConvertMap) {
        this.ldapConvertMap = ldapConvertMap;
        return this;
    }

    public Map<String, Object> getLdapConvertParamMap() {
        return ldapConvertParamMap;
    }

    public LdapConfigBean setLdapConvertParamMap(Map<String, Object> ldapConvertParamMap) {
        this.ldapConvertParamMap = ldapConvertParamMap;
        return this;
    }

    public Map<String, ConverterDTO> getConverterDTOMap() {
        return converterDTOMap;
    }

    public LdapConfigBean setConverterDTOMap(Map<String, ConverterDTO> converterDTOMap) {
        this.converterDTOMap = converterDTOMap;
        return this;
    }

    public LdapOperation getLdapOperation() {
        return ldapOperation;
    }

    public LdapConfigBean setLdapOperation(LdapOperation ldapOperation) {
        this.ldapOperation = ldapOperation;
        return this;
    }

    public static Object getAttrValueByName(String name, List<LdapDataBean> ldapDataBeanList) {
        // Returns the value of the first bean whose attribute name equals name, ignoring case.
        // name must be non-null, and a matching bean must exist: with no match, Optional.get
        // throws NoSuchElementException instead of returning null.
        return ldapDataBeanList.stream().filter(ldapDataBean -> name.equalsIgnoreCase(ldapDataBean.getAttributeName())).findFirst().get().getAttributeValue();
    }

    public static String getRealOaField(String oaField) {
        // null becomes "", so the method never throws on null input and returns "" for it.
        oaField = StrUtil.nullToEmpty(oaField);
        // Cuts everything up to and including the first dot. "a.b" gives "b", "a.b.c" gives "b.c",
        // a value with no dot comes back unchanged, and "a." gives "".
        return oaField.contains(".") ? oaField.substring(oaField.indexOf(".") + 1) : oaField;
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

    public Filter getFilterRuleByDataType() {
        // The null check is needed because switching on a null String throws NullPointerException.
        // An empty or unrecognised code goes to default.
        switch (StrUtil.nullToEmpty(dataType)) {
            // "0" picks the subcompany rule, "1" the department rule and "2" the employee rule.
            // The returned rule itself may still be null if it was never set.
            case LdapConfigBean.DATA_TYPE_SUBCOMPANY:
                return subCompanyFilterRule;
            case LdapConfigBean.DATA_TYPE_DEPARTMENT:
                return departmentFilterRule;
            case LdapConfigBean.DATA_TYPE_EMPLOYEE:
                return employeeFilterRule;
            default:
                return null;
        }
    }

    public Map<String, IConvertExecutor> getConvertExecutorMap() {
        return convertExecutorMap;
    }

    public LdapConfigBean setConvertExecutorMap(Map<String, IConvertExecutor> convertExecutorMap) {
        this.convertExecutorMap = convertExecutorMap;
        return this;
    }

    /**
     * The field starts as an empty ArrayList, so this returns a non-null list unless
     * setOaExcludeAttrList was given null.
     */
    public List<String> getOaExcludeAttrList() {
        return oaExcludeAttrList;
    }

    public LdapConfigBean setOaExcludeAttrList(List<String> oaExcludeAttrList) {
        this.oaExcludeAttrList = oaExcludeAttrList;
        return this;
    }

    /**
     * Kept as a String, not a boolean. This class does not interpret its value.
     */
    public String getIsFullSync() {
        return isFullSync;
    }

    public LdapConfigBean setIsFullSync(String isFullSync) {
        this.isFullSync = isFullSync;
        return this;
    }

    /**
     * Start of the incremental window. Its end is the static incrementEndValue, which is one Date
     * object shared by every instance, not a value kept per task.
     */
    public Date getIncrementValue() {
        return incrementValue;
    }

    public LdapConfigBean setIncrementValue(Date incrementValue) {
        this.incrementValue = incrementValue;
        return this;
    }

    /**
     * Returns "" when no subcompany pk field was set, matching the field's initial value. The
     * department and employee getters below behave the same way.
     */
    public String getLdapSubComPkField() {
        return ldapSubComPkField;
    }

    public LdapConfigBean setLdapSubComPkField(String ldapSubComPkField) {
        this.ldapSubComPkField = ldapSubComPkField;
        return this;
    }

    public String getLdapDepPkField() {
        return ldapDepPkField;
    }

    public LdapConfigBean setLdapDepPkField(String ldapDepPkField) {
        this.ldapDepPkField = ldapDepPkField;
        return this;
    }

    public String getLdapEmpPkField() {
        return ldapEmpPkField;
    }

    public LdapConfigBean setLdapEmpPkField(String ldapEmpPkField) {
        this.ldapEmpPkField = ldapEmpPkField;
        return this;
    }
}
