/*
 * Maps table ic_ldap_connect for MyBatis-Plus and Swagger, holding everything needed to reach one
 * directory server. That covers display name and type, JNDI context factory class, host, port,
 * base DN, login domain, bind account and password, protocol and certificate settings, paging,
 * sync switches, a data-scope id and timeouts. Most settings are strings even when numeric or
 * boolean, so callers must parse port, pageSize and flags such as "1" themselves. The shared id,
 * audit, delete and tenant columns come from LdapBaseBean.
 */
package com.zalmevel.intcenter.ldap.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Every field names its column explicitly because the stored names mix camel case, such as baseDn
 * and isSSL, with underscores, such as ldap_domain and is_r_async.
 */
@TableName("ic_ldap_connect")
@ApiModel("ldap连接信息 Bean")
public class LdapConnectBean extends LdapBaseBean{


    /** 是否启用 */
    @TableField("isUsed")
    @ApiModelProperty(name = "isUsed", value = "是否启用", dataType = "String", example = "1")
    private String isUsed;

    /** 显示名称 */
    @TableField("ldapName")
    @ApiModelProperty(name = "ldapName", value = "显示名称", dataType = "String", example = "E10测试")
    private String ldapName;

    /** LDAP类别 */
    @TableField("ldapType")
    @ApiModelProperty(name = "ldapType", value = "LDAP类别", dataType = "String", example = "AD")
    private String ldapType;

    /** LDAP驱动类 */
    @TableField("factoryClass")
    @ApiModelProperty(name = "factoryClass", value = "LDAP驱动类", dataType = "String", example = "com.sun.jndi.ldap.LdapCtxFactory")
    private String factoryClass;

    /** LDAP服务IP地址 */
    @TableField("ip")
    @ApiModelProperty(name = "ip", value = "LDAP服务IP地址", dataType = "String", example = "192.168.42.42")
    private String ip;

    /** 基本域 */
    @TableField("baseDn")
    @ApiModelProperty(name = "baseDn", value = "基本域", dataType = "String", example = "DC=corp,DC=example")
    private String baseDn;

    /** 登录域 */
    @TableField("ldap_domain")
    @ApiModelProperty(name = "ldapDomain", value = "登录域(域名)", dataType = "String", example = "corp")
    private String ldapDomain;

    /** LDAP连接帐号 */
    @TableField("ldapUser")
    @ApiModelProperty(name = "ldapUser", value = "LDAP连接帐号", dataType = "String", example = "administrator")
    private String ldapUser;

    /** LDAP密码 */
    @TableField("ldapPassword")
    @ApiModelProperty(name = "ldapPassword", value = "LDAP密码", dataType = "String", example = "123456")
    private String ldapPassword;

    /** LDAP协议 */
    @TableField("isSSL")
    @ApiModelProperty(name = "isSSL", value = "LDAP协议", dataType = "String", example = "ldap")
    private String isSSL;

    /** 启用默认证书 */
    @TableField("passingCert")
    @ApiModelProperty(name = "passingCert", value = "启用默认证书", dataType = "String", example = "1")
    private String passingCert;

    /** 证书路径 */
    @TableField("keystorePath")
    @ApiModelProperty(name = "keystorePath", value = "证书路径", dataType = "String", example = "")
    private String keystorePath;

    /** 证书密码 */
    @TableField("keystorePassword")
    @ApiModelProperty(name = "keystorePassword", value = "证书密码", dataType = "String", example = "")
    private String keystorePassword;

    /** LDAP端口 */
    @TableField("port")
    @ApiModelProperty(name = "port", value = "LDAP端口", dataType = "String", example = "389")
    private String port;

    /** 是否分页查询 */
    @TableField("isPage")
    @ApiModelProperty(name = "isPage", value = "是否分页查询", dataType = "String", example = "1")
    private String isPage;

    /** 分页大小 */
    @TableField("pageSize")
    @ApiModelProperty(name = "pageSize", value = "分页大小", dataType = "String", example = "300")
    private String pageSize;

    /** 是否开启正向同步 */
    @TableField("isFSync")
    @ApiModelProperty(name = "isFSync", value = "是否开启正向同步", dataType = "String", example = "1")
    private String isFSync;

    /** 是否开启反向同步 */
    @TableField("isRSync")
    @ApiModelProperty(name = "isRSync", value = "是否开启反向同步", dataType = "String", example = "1")
    private String isRSync;

    /** 管理分权，数据范围 */
    @JsonSerialize(using = ToStringSerializer.class)
    @TableField("data_scope_id")
    @ApiModelProperty(name = "dataScopeId", value = "管理分权，数据范围", dataType = "Long", example = "123456789")
    private Long dataScopeId;

    /** ldap连接超时 */
    @TableField("connect_timeout")
    @ApiModelProperty(name = "connectTimeout", value = "ldap连接超时", dataType = "String", example = "30")
    private int connectTimeout;

    /** ldap读取超时 */
    @TableField("read_timeout")
    @ApiModelProperty(name = "readTimeout", value = "ldap读取超时", dataType = "String", example = "30")
    private int readTimeout;
    
    
    
    /** 反向实时同步*/
    @TableField("is_r_async")
    @ApiModelProperty(name = "isRAsync", value = "反向实时同步", dataType = "String", example = "1")
    private String isRAsync;
    
    
    
    public String getIsUsed() {
		return isUsed;
	}
	public void setIsUsed(String isUsed) {
		this.isUsed = isUsed;
	}
	public String getLdapName() {
		return ldapName;
	}
	public void setLdapName(String ldapName) {
		this.ldapName = ldapName;
	}
	/**
	 * ldapType is free text such as "AD"; no list of allowed values is enforced here.
	 */
	public String getLdapType() {
		return ldapType;
	}
	public void setLdapType(String ldapType) {
		this.ldapType = ldapType;
	}
	/**
	 * Holds a class name such as com.sun.jndi.ldap.LdapCtxFactory, the form JNDI expects for its
	 * initial context factory property.
	 */
	public String getFactoryClass() {
		return factoryClass;
	}
	public void setFactoryClass(String factoryClass) {
		this.factoryClass = factoryClass;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getBaseDn() {
		return baseDn;
	}
	public void setBaseDn(String baseDn) {
		this.baseDn = baseDn;
	}
	public String getLdapDomain() {
		return ldapDomain;
	}
	public void setLdapDomain(String ldapDomain) {
		this.ldapDomain = ldapDomain;
	}
	public String getLdapUser() {
		return ldapUser;
	}
	public void setLdapUser(String ldapUser) {
		this.ldapUser = ldapUser;
	}
	/**
	 * Returns the password exactly as stored; this class applies no encoding to it.
	 */
	public String getLdapPassword() {
		return ldapPassword;
	}
	public void setLdapPassword(String ldapPassword) {
		this.ldapPassword = ldapPassword;
	}
	/**
	 * Despite its name, this holds a protocol string such as "ldap" rather than a yes/no flag.
	 */
	public String getIsSSL() {
		return isSSL;
	}
	public void setIsSSL(String isSSL) {
		this.isSSL = isSSL;
	}
	/**
	 * passingCert, keystorePath and keystorePassword are independent strings; nothing here
	 * requires a path when the default certificate is switched off.
	 */
	public String getPassingCert() {
		return passingCert;
	}
	public void setPassingCert(String passingCert) {
		this.passingCert = passingCert;
	}
	public String getKeystorePath() {
		return keystorePath;
	}
	public void setKeystorePath(String keystorePath) {
		this.keystorePath = keystorePath;
	}
	public String getKeystorePassword() {
		return keystorePassword;
	}
	public void setKeystorePassword(String keystorePassword) {
		this.keystorePassword = keystorePassword;
	}
	/**
	 * The port is a string such as "389" and must be parsed before use; a non-numeric value is not
	 * rejected here.
	 */
	public String getPort() {
		return port;
	}
	public void setPort(String port) {
		this.port = port;
	}
	/**
	 * isPage and pageSize are separate strings, e.g. "1" and "300"; nothing here ties pageSize to
	 * isPage or parses it.
	 */
	public String getIsPage() {
		return isPage;
	}
	public void setIsPage(String isPage) {
		this.isPage = isPage;
	}
	public String getPageSize() {
		return pageSize;
	}
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	/**
	 * isFSync, isRSync and isRAsync are three separate string switches, so real-time reverse sync
	 * in isRAsync is stored independently of isRSync.
	 */
	public String getIsFSync() {
		return isFSync;
	}
	public void setIsFSync(String isFSync) {
		this.isFSync = isFSync;
	}
	public String getIsRSync() {
		return isRSync;
	}
	public void setIsRSync(String isRSync) {
		this.isRSync = isRSync;
	}
	/**
	 * ToStringSerializer writes this Long as a JSON string, like the inherited id and creator.
	 */
	public Long getDataScopeId() {
		return dataScopeId;
	}
	public void setDataScopeId(Long dataScopeId) {
		this.dataScopeId = dataScopeId;
	}
	/**
	 * connectTimeout and readTimeout are primitive ints, so an unset value is 0, not null. Because
	 * they are never null, MyBatis-Plus's default not-null update strategy always includes both
	 * columns when updating from an entity, which can overwrite stored timeouts with 0.
	 */
	public int getConnectTimeout() {
		return connectTimeout;
	}
	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}
	/**
	 * The unit of the timeout is not fixed by this class; the documented example is 30.
	 */
	public int getReadTimeout() {
		return readTimeout;
	}
	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}
	public String getIsRAsync() {
		return isRAsync;
	}
	public void setIsRAsync(String isRAsync) {
		this.isRAsync = isRAsync;
	}
    
    

}
