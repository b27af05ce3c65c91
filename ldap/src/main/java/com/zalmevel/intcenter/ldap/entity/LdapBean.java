/*
 * Holds the settings for one LDAP connection and its synchronization: server address, base DN,
 * bind credentials, SSL and keystore settings, paging and timeouts. Most settings are kept as
 * strings, including flags and numbers such as the port and page size, so callers must parse or
 * compare them. LdapSuperOperation.getLdapUser combines the user and domain fields, and adds the
 * domain only when the user is not already a DN or a backslash-qualified name.
 */
package com.zalmevel.intcenter.ldap.entity;

/**
 * A plain mutable bean with no validation: setters store whatever they get, including null or
 * empty strings, and getters return the stored value.
 */
public class LdapBean {
    /**
     * 同步是否使用.
     */
    private String isUsed;

    private String ldapName;
    /**
     * ldap类型.
     */
    private String ldapType;
    /**
     * 工厂类.
     */
    private String factoryClass;

    /**
     * Server address; the port is kept in its own field.
     */
    private String ip;

    private String baseDn;
    /**
     * 微软ldap登录域.
     */
    private String ldapDomain;
    /**
     * May hold a bare account name, a domain-qualified name with a backslash, or a DN; getLdapUser
     * adds ldapDomain and a backslash only in the first case.
     */
    private String ldapUser;
    private String ldapPassword;
    /**
     * 是否使用SSL.
     */
    private String isSSL;
    /**
     * 是否使用证书.
     */
    private String passingCert;
    /**
     * 证书路径.
     */
    private String keystorePath;

    /**
     * Password for the keystore found at keystorePath.
     */
    private String keystorePassword;

    /**
     * Kept as a string and not parsed or range-checked here.
     */
    private String port;
    /**
     * 是否使用分页.
     */
    private String isPage;
    /**
     * 分页尺寸.
     */
    private String pageSize;
    /**
     * 正向同步.
     */
    private String isFSync;
    /**
     * 反向同步.
     */
    private String isRSync;
    /**
     * 连接超时.
     */
    private int connectTimeout;
    /**
     * 读取超时.
     */
    private int readTimeout;

    private String tenantKey;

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

    public String getLdapType() {
        return ldapType;
    }

    public void setLdapType(String ldapType) {
        this.ldapType = ldapType;
    }

	/**
	 * Getter method for property <tt>factoryClass</tt>.
	 *
	 * @return property value of factoryClass
	 */
	public String getFactoryClass() {
		return factoryClass;
	}

	/**
	 * Setter method for property <tt>factoryClass</tt>.
	 *
	 * @param factoryClass value to be assigned to property factoryClass
	 */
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

    /**
     * getLdapUser reads this only when ldapUser is a bare name, and joins the two with a
     * backslash.
     */
    public String getLdapDomain() {
        return ldapDomain;
    }

    public void setLdapDomain(String ldapDomain) {
        this.ldapDomain = ldapDomain;
    }

    /**
     * Returns the raw configured value; getLdapUser may return a different, domain-prefixed
     * string.
     */
    public String getLdapUser() {
        return ldapUser;
    }

    public void setLdapUser(String ldapUser) {
        this.ldapUser = ldapUser;
    }

    public String getLdapPassword() {
        return ldapPassword;
    }

    public void setLdapPassword(String ldapPassword) {
        this.ldapPassword = ldapPassword;
    }

    public String getIsSSL() {
        return isSSL;
    }

    public void setIsSSL(String isSSL) {
        this.isSSL = isSSL;
    }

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

	public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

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
	 * Getter method for property <tt>connectTimeout</tt>.
	 *
	 * @return property value of connectTimeout
	 */
	public int getConnectTimeout() {
		// An int, so it stays 0 when never set, while the string fields stay null.
		return connectTimeout;
	}

	/**
	 * Setter method for property <tt>connectTimeout</tt>.
	 *
	 * @param connectTimeout value to be assigned to property connectTimeout
	 */
	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	/**
	 * Getter method for property <tt>readTimeout</tt>.
	 *
	 * @return property value of readTimeout
	 */
	public int getReadTimeout() {
		// Like connectTimeout, this is 0 when unset; no unit is fixed here.
		return readTimeout;
	}

	/**
	 * Setter method for property <tt>readTimeout</tt>.
	 *
	 * @param readTimeout value to be assigned to property readTimeout
	 */
	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}

	public String getTenantKey() {
		return tenantKey;
	}

	public void setTenantKey(String tenantKey) {
		this.tenantKey = tenantKey;
	}
}
