/*
 * Holds string constants for the LDAP module: its name, trigger types and function names for
 * forward and reverse sync and log cleanup, and the identifiers of sheets in the configuration
 * Excel template.
 */
package com.zalmevel.intcenter.ldap.constant;

/**
 * 公共参数
 */
public class LdapConstant {

    /**
     * Private so the class is never instantiated; only its static constants are used.
     */
    private LdapConstant() {
    }
    /**
     * 模块英文名
     */
    public static final String LDAP_MODULE_NAME = "intcenter_ldap";

    /**
     * 正向同步触发类型
     */
    public static final String LDAP_FORWARD_SYNC = "fSync";

    /**
     * 反向同步触发类型
     */
    public static final String LDAP_REVERSE_SYNC = "rSync";

    /**
     * 正向同步或反向同步触发函数名
     */
    public static final String LDAP_SYNC_FUNCTION_NAME = "ldap_sync";

    /**
     * 日志清除函数名
     */
    public static final String LDAP_CLEAN_LOG = "cleanLog";

    /**
     * 配置模板excel中子公司sheet页信息标识
     */
    public static final String LDAP_EXCEL_DATA_ID_SUB = "ldap_excel_sub";

    /**
     * 配置模板excel中部门sheet页信息标识
     */
    public static final String LDAP_EXCEL_DATA_ID_DEP = "ldap_excel_dep";

    /**
     * 配置模板excel中用户sheet页信息标识
     */
    public static final String LDAP_EXCEL_DATA_ID_EMP = "ldap_excel_emp";

    /**
     * 配置模板excel中LDAP映射信息
     */
    public static final String LDAP_EXCEL_DATA_ID_LDAP = "ldap_excel_ldap";
}
