/*
 * Declares the operations an LDAP client provides: connect and close around add, modify, rename,
 * remove, existence checks and searches keyed by DN and filter. Its only default method builds the
 * bind user from an LdapBean and adds the domain prefix when the configured user is a bare account
 * name.
 */
package com.zalmevel.intcenter.ldap.core;

import com.zalmevel.intcenter.ldap.entity.LdapBean;
import com.zalmevel.intcenter.ldap.entity.LdapDataBean;

import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.SearchResult;

public interface LdapSuperOperation {

	public void connect();

	public void close();

	public boolean add(String dn, String[] objectclass, List<LdapDataBean> data) throws NamingException;

	public boolean modify(String dn, List<LdapDataBean> data) throws NamingException;

	public boolean modifyAttributes(String dn, Map<String, Object> data);

	public boolean rename(String olddn, String newdn);

	public boolean remove(String dn);

	public boolean isExist(String dn);

	public boolean isExistAttribute(String dn, String attr);

	public boolean isExistUserAttribute(String baseDn, String name, String attr);

	public boolean isExistObjectClass(String objectClass);

	public String getId(String entryDN);

	public NamingEnumeration<SearchResult> search(String baseDn, String filter, int scope);

	public boolean testSearch(String baseDn, String filter);

	public List<SearchResult> searchAll(String baseDn, String filter, int scope);

	public boolean hasSearchNext();

	public String procSpecialChar(String key);

	/**
	 * 获取ldap验证用户.
	 *
	 * @return ldap验证用户.
	 */
	default String getLdapUser(LdapBean ldapBean) {
		String ldapUser = ldapBean.getLdapUser();
		if(null != ldapUser){
			// Upper-casing makes the checks case-insensitive, and any "CN=", ",OU=", ",DC=" or
			// backslash leaves the value unchanged. For example, user "jsmith" with domain "CORP"
			// gives "CORP\jsmith", while "CN=jsmith,DC=corp" is returned as is and a null user
			// stays null.
			if(ldapUser.toUpperCase().indexOf("CN=") < 0 && ldapUser.toUpperCase().indexOf(",OU=") < 0 && ldapUser.toUpperCase().indexOf(",DC=") < 0
					&& ldapUser.toUpperCase().indexOf("\\") < 0){
				ldapUser = ldapBean.getLdapDomain() + "\\" + ldapUser;
			}
		}
		return ldapUser;
	}

	public String getBaseDn();

}
