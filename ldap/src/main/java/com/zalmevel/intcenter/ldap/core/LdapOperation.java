/*
 * Wraps one JNDI LDAP context so callers can add, modify, rename, remove, test and search entries
 * on an LDAP or Active Directory server. Connection settings come from an LdapBean. Every
 * operation connects lazily when the context field is null, and close() or setLdapConnectBean
 * drops the context so the next call reconnects. DN strings pass through procSpecialChar before
 * they reach the context. Paged searches share state across calls: search4Page installs the
 * first-page request control, hasSearchNext reads the response cookie and installs the next-page
 * control, and searchAll loops over both, then clears the cookie and request controls so later
 * calls on the same connection are not paged.
 */
package com.zalmevel.intcenter.ldap.core;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.net.NetUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.security.encryption.EncryptionAlgorithm;
import com.zalmevel.common.security.util.EncryptionAlgorithmManager;
import com.zalmevel.intcenter.ldap.entity.LdapBean;
import com.zalmevel.intcenter.ldap.entity.LdapDataBean;
import com.zalmevel.intcenter.ldap.exception.LdapException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.naming.Binding;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.PagedResultsControl;
import javax.naming.ldap.PagedResultsResponseControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * LDAP/ACTIVE DIRECTORY 增删改查
 */
public class LdapOperation implements LdapSuperOperation{

    private static final Logger logger = LoggerFactory.getLogger(LdapOperation.class);


    /**
     * 工厂
     */
    private static final String INITIAL_CONTEXT_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";

    /**
     * 连接超时
     */
    private static final String LDAP_CONNECT_TIME = "com.sun.jndi.ldap.connect.timeout";

    /**
     * 读取超时
     */
    private static final String LDAP_READ_TIME = "com.sun.jndi.ldap.read.timeout";


    /**
     * 等号占位符
     */
    private static final String THE_EQUAL_SIGN = "T_H_E_E_Q_U_A_L_S_I_G_N";
    /**
     * 逗号占位符
     */
    private static final String THE_COMMA = "T_H_E_C_O_M_M_A";

    /**
     * The single shared connection. Null means not connected, and each operation that needs it
     * calls connect() first. close() and a failed connect() both set it back to null.
     */
    private InitialLdapContext ldapContext = null;

    /**
     * Connection parameters read by connect(), getLdapIP, the paging code and the AD/non-AD
     * branches. The constructor stores a copy; setLdapConnectBean stores the caller's object
     * itself.
     */
    private LdapBean ldapBean = null;

    /**
     * Paging cookie from the last PagedResultsResponseControl. While it is null, search4Page and
     * testSearch treat the next paged search as a first page and install a fresh
     * PagedResultsControl. It is reset by close() and at the end of searchAll.
     */
    private byte[] cookie = null;

    /**
     * 无参的构造函数，需要在使用之前设置连接参数
     * {@link #setLdapConnectBean(LdapBean)}
     */
    public LdapOperation(){

    }

    /**
     * @param ldapBean ldap操作类的连接参数
     */
    public LdapOperation(LdapBean ldapBean){
        // A new LdapBean is filled from the argument with hutool's property copy, so later changes
        // to the caller's bean do not reach this instance.
        this.ldapBean = new LdapBean();
        BeanUtil.copyProperties(ldapBean,this.ldapBean);
    }

    private void configInit() {
    }

    /**
     * 重新设置ldap连接参数
     * @param ldapBean  ldap连接参数
     */
    public void setLdapConnectBean(LdapBean ldapBean){
        // The bean is stored by reference. Closing afterwards makes the next operation reconnect
        // with the new parameters instead of reusing a context bound with the old ones.
        this.ldapBean = ldapBean;
        this.close();
    }

    /**
     * 连接LDAP服务端
     */
    @Override
    public void connect() {
        // Declared outside the try so the catch block can still strip the password from it before
        // logging.
        Hashtable<String, String> env = null;
        // Bean timeouts are in seconds and converted to milliseconds; 0 selects the defaults. For
        // example, connectTimeout 5 gives "5000", and 0 gives "3000" (connect) or "30000" (read).
        String connectTimeout = ldapBean.getConnectTimeout() == 0 ? "3000" : ldapBean.getConnectTimeout() * 1000 + "";
        String readTimeout = ldapBean.getReadTimeout() == 0 ? "30000" : ldapBean.getReadTimeout() * 1000 + "";
        try{
            env = new Hashtable<>();
            env.put(Context.INITIAL_CONTEXT_FACTORY, INITIAL_CONTEXT_FACTORY);
            // When isSSL is "1", the connect-timeout property is "0" instead of the computed
            // value; the read timeout applies either way.
            env.put(LDAP_CONNECT_TIME, "1".equals(ldapBean.getIsSSL()) ? "0" : connectTimeout);
            env.put(LDAP_READ_TIME, readTimeout);
            env.put(Context.PROVIDER_URL, String.format("%s://%s:%s",
                    "1".equals(ldapBean.getIsSSL()) ? "ldaps" : "ldap", getLdapIP(ldapBean), ldapBean.getPort()));
            env.put(Context.SECURITY_PRINCIPAL,getLdapUser(ldapBean));
            env.put(Context.SECURITY_CREDENTIALS, ldapBean.getLdapPassword());
            // Referrals returned by the server are ignored, and the bind uses simple
            // authentication with the principal from getLdapUser and the password from the bean.
            env.put(Context.REFERRAL,"ignore");
            env.put(Context.SECURITY_AUTHENTICATION,"simple");
            // SSL trust is configured in one of two ways. If passingCert is "1", the named socket
            // factory class is used. Otherwise the trust store path and password are set as
            // JVM-wide system properties, which apply to every SSL connection in the process, not
            // just this one.
            if ("1".equals(ldapBean.getIsSSL())){
                if ("1".equals(ldapBean.getPassingCert())){
                    env.put("java.naming.ldap.factory.socket", "com.zalmevel.intcenter.ldap.passingCert.DummySSLSocketFactory");
                }else{
                    System.setProperty("javax.net.ssl.trustStore", ldapBean.getKeystorePath());
                    System.setProperty("javax.net.ssl.trustStorePassword", ldapBean.getKeystorePassword());
                }
            }
            // 是否将 objectGUID转为字节数组
            if ("ad".equalsIgnoreCase(ldapBean.getLdapType())){
                // Makes JNDI return objectGUID as byte[] instead of a string. getId and getUUID
                // rely on this when they cast it to byte[] for getGUID.
                env.put("java.naming.ldap.attributes.binary", "objectGUID");
            }
            // Constructing the context opens the connection and performs the bind, so bad
            // credentials or an unreachable host fail here.
            ldapContext = new InitialLdapContext(env, null);
            env = null;
        }catch (Exception e) {
            if (logger.isErrorEnabled()){
                // 日志中不输出密码
                if (env != null) {
                    // The password is removed before the environment is serialized to JSON for the
                    // error log.
                    env.remove(Context.SECURITY_CREDENTIALS);
                }
                logger.error("初始化Ldap连接失败env="+ JSONObject.toJSONString(env),e);
            }
            // Leaves the object disconnected, so the next operation calls connect() again. The
            // cause is rethrown wrapped in LdapException, which connect() throws without declaring
            // it.
            ldapContext = null;
            throw new LdapException(e);
        }
    }

    @Override
    public void close(){
        // Does nothing when not connected. The finally block clears both the context and the
        // paging cookie even if close throws, so paging state never carries over to a new
        // connection.
        if (ldapContext != null){
            try {
                ldapContext.close();
            } catch (Exception e) {
                logger.error("关闭Ldap连接失败",e);
            } finally {
                ldapContext = null;
                cookie = null;
            }
        }
    }

    /**
     * 添加数据到LDAP服务端
     *
     * @param dn           标记名
     * @param objectClass  对象类型
     * @param data         属性集合
     * @return             是否成功
     * @throws NamingException exception
     */
    @Override
    public boolean add(String dn, String[] objectClass, List<LdapDataBean> data)
            throws NamingException {
        // Builds the entry's attributes. objectClass values are trimmed, and null or blank ones
        // are skipped; all the rest go into one multi-valued objectClass attribute.
        BasicAttributes attrs = new BasicAttributes();
        BasicAttribute objectClassSet = new BasicAttribute("objectClass");
        for (int i = 0; i < objectClass.length; i++) {
            if (null != objectClass[i]&&!objectClass[i].trim().isEmpty()){
                objectClassSet.add(objectClass[i].trim());
            }
        }
        attrs.put(objectClassSet);
        for (LdapDataBean dataBean : data) {
            // A data attribute is included only if its bean allows add or generic operation and
            // its value is non-null and non-empty. Empty values are left out instead of being sent
            // as blank attributes.
            if ((dataBean.allowAdd() || dataBean.allowOperation())
                    && dataBean.getAttributeValue() != null &&
                    !dataBean.getAttributeValue().equals("")) {
                attrs.put(dataBean.getAttributeName(), dataBean.getAttributeValue());
            }
        }
        // The connection is opened only after the attributes are built, so a NullPointerException
        // from a null objectClass array or data list happens before any network work.
        if (ldapContext == null) {
            connect();
        }
        try {
            // Returns true or throws. Failures are logged and rethrown, so this method never
            // returns false.
            dn = procSpecialChar(dn);
            ldapContext.createSubcontext(dn, attrs);
            return true;
        } catch (Exception e) {
            logger.error("添加Ldap对象失败", e);
           throw e;
        }
    }

    /**
     * 修改LDAP对象属性
     *
     * @param dn   对象dn
     * @param data 属性集合
     * @return     是否成功
     * @throws NamingException exception
     */
    @Override
    public boolean modify(String dn, List<LdapDataBean> data)
            throws NamingException {
        // The attribute set ignores case, so names differing only in case collapse into one
        // replacement.
        Attributes attrs = new BasicAttributes(true);
        List<ModificationItem> removeAttrs = new ArrayList<>();
        for (LdapDataBean dataBean : data) {
            // Naming attributes (name, cn, distinguishedName, ou) and beans that allow neither
            // edit nor operation are never changed here; rename() is the path for changing a DN.
            if (!(dataBean.allowEdit() || dataBean.allowOperation())
                    || "name".equalsIgnoreCase(dataBean.getAttributeName())
                    || "cn".equalsIgnoreCase(dataBean.getAttributeName())
                    || "distinguishedName".equalsIgnoreCase(dataBean.getAttributeName())
                    || "ou".equalsIgnoreCase(dataBean.getAttributeName())) {
                continue;
            }
            // A non-empty value is queued for replacement. An empty value queues a removal, except
            // for the three attributes listed, which are left untouched when empty.
            if (dataBean.getAttributeValue() != null && !dataBean.getAttributeValue().equals("")) {
                attrs.put(dataBean.getAttributeName(), dataBean.getAttributeValue());
            } else if (!dataBean.getAttributeName().equalsIgnoreCase("userAccountControl")
                    && !dataBean.getAttributeName().equalsIgnoreCase("unicodePwd")
                    && !dataBean.getAttributeName().equalsIgnoreCase("sAMAccountName")) {
                //除开启用、禁用、密码、sAMAccountName字段以外的，如果属性值为空则从ad据库中清除该属性
                removeAttrs.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(dataBean.getAttributeName())));
            }
        }
        if (ldapContext == null) {
            connect();
        }
        try {
            dn = procSpecialChar(dn);
            // All replacements go to the server in one request before any removal.
            if (attrs.size() > 0 && attrs != null) {
                ldapContext.modifyAttributes(dn, DirContext.REPLACE_ATTRIBUTE, attrs);
            }
            // The one-element array is reused so each removal goes out as its own request. If one
            // removal fails, it is logged at debug level and the rest still run; it does not fail
            // the whole modify.
            ModificationItem[] modificationItems = new ModificationItem[1];
            for (ModificationItem removeAttr : removeAttrs){
                try {
                    modificationItems[0] = removeAttr;
                    ldapContext.modifyAttributes(dn, modificationItems);
                }catch (Exception e) {
                    logger.debug(String.format("移除属性失败，属性：%s；error：%s",removeAttr.getAttribute().getID(), e.getMessage()));
                }
            }
        } catch (Exception e) {
            logger.error("修改属性失败",e);
            throw e;
        }
        // Reached only when the replace step succeeded; failed removals do not change the result.
        return true;
    }

    /**
     * 修改ldap对象属性
     * @param dn dn
     * @param data 新属性集合
     * @return 是否成功
     */
    @Override
    public boolean modifyAttributes(String dn, Map<String,Object> data){
        // Each map entry becomes one attribute whose value replaces the server's value. Keys
        // ignore case, so a later key that differs only in case overwrites an earlier one.
        Attributes attrs = new BasicAttributes(true);
        for (String key : data.keySet()) {
            attrs.put(key,data.get(key));
        }
        if (ldapContext == null) {
            connect();
        }
        try {
            dn = procSpecialChar(dn);
            if (attrs.size() > 0 && attrs != null) {
                ldapContext.modifyAttributes(dn, DirContext.REPLACE_ATTRIBUTE, attrs);
            }
        } catch (NamingException e) {
            logger.error("修改属性失败",e);
            return false;
        }
        return true;
    }

    /**
     * 重命名LDAP对象DN
     *
     * @param oldDn 原DN
     * @param newDn 要改为的DN
     * @return      是否成功
     */
    @Override
    public boolean rename(String oldDn, String newDn) {
        // Both DNs are escaped before the rename. A NamingException is logged and reported as
        // false instead of being thrown.
        if (ldapContext == null) {
            connect();
        }
        try {
            oldDn = procSpecialChar(oldDn);
            newDn = procSpecialChar(newDn);
            ldapContext.rename(oldDn, newDn);
            return true;
        } catch (NamingException e) {
            logger.error("重命名DN失败 {}-->{}",oldDn,newDn,e);
        }
        return false;
    }

    /**
     * 移除LDAP对象
     *
     * @param dn 对象DN
     * @return 是否成功
     */
    @Override
    public boolean remove(String dn) {
        // Deletes the entry named by the escaped DN. A NamingException is logged and reported as
        // false.
        if (ldapContext == null) {
            connect();
        }
        try {
            dn = procSpecialChar(dn);
            ldapContext.destroySubcontext(dn);
            return true;
        } catch (NamingException e) {
           logger.error("删除DN失败 DN={}",dn,e);
        }
        return false;
    }

    /**
     * 根据dn判断是否存在对应的对象
     *
     * @param dn 对象DN
     * @return   是否存在
     */
    @Override
    public boolean isExist(String dn) {
        // 检索对象
        SearchControls searchControls = new SearchControls();
        // 设置查询范围
        searchControls.setSearchScope(SearchControls.OBJECT_SCOPE);
        // An object-scope search with (objectClass=*) matches the entry itself whenever it exists.
        // NameNotFoundException means false; any other NamingException is thrown as LdapException.
        if (ldapContext == null) {
            connect();
        }
        try {
            dn = procSpecialChar(dn);
            NamingEnumeration<SearchResult> result = ldapContext.search(dn, "(&(objectClass=*))",
                    searchControls);
            if (result != null && result.hasMoreElements()){
                // Only existence matters, so the enumeration is closed right after the first
                // result is seen.
                result.close();
                return Boolean.TRUE;
            }
        } catch (NameNotFoundException ignore){
            // 对象不存在
        }catch (NamingException e) {
            logger.error("判断是否存在报错",e);
            throw new LdapException(e);
        }
        return Boolean.FALSE;
    }

    /**
     * 根据dn判断是否存在对应的属性
     *
     * @param dn  对象DN
     * @param attr 属性
     * @return    是否存在
     */
    @Override
    public boolean isExistAttribute(String dn, String attr) {
        // 检索对象
        SearchControls searchControls = new SearchControls();
        // 设置查询范围：仅对象本身
        searchControls.setSearchScope(SearchControls.OBJECT_SCOPE);
        // "*" requests all user attributes and "+" requests operational attributes, so attributes
        // the server hides by default can also be tested.
        searchControls.setReturningAttributes(new String[]{"*","+"});
        if (ldapContext == null) {
            connect();
        }
        try {
            dn = procSpecialChar(dn);
            // Builds a presence filter; for example, attr "mail" gives (&(mail=*)), which matches
            // only if the entry has that attribute. Any exception is logged and reported as false.
            NamingEnumeration<SearchResult> result = ldapContext.search(dn, formatFilter("(&(%s=*))", attr), searchControls);
            if (result != null && result.hasMoreElements()){
                result.close();
                return Boolean.TRUE;
            }
        } catch (Exception e) {
            logger.error("判断指定属性是否存在失败",e);
        }
        return Boolean.FALSE;
    }

    /**
     * 根据dn判断是否存在对应的属性
     *
     * @param baseDn  baseDN
     * @param name    用户名
     * @param attr    属性
     * @return        用户是否存在指定属性
     */
    @Override
    public boolean isExistUserAttribute(String baseDn, String name, String attr) {
        // 检索对象
        SearchControls searchControls = new SearchControls();
        // 设置查询范围
        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        // Searches the whole subtree under baseDn by sAMAccountName; for example, name "user01"
        // gives (&(sAMAccountName=user01)). Only the first match is checked for the attribute.
        searchControls.setReturningAttributes(new String[]{"*","+"});
        if (ldapContext == null) {
            connect();
        }
        try {
            baseDn = procSpecialChar(baseDn);
            NamingEnumeration<SearchResult> result = ldapContext.search(baseDn,
                    formatFilter("(&(sAMAccountName=%s))", name), searchControls);
            if (result != null && result.hasMoreElements()){
                SearchResult searchResult = result.next();
                Attributes attrs = searchResult.getAttributes();
                if (null != attrs.get(attr)){
                    return Boolean.TRUE;
                }
            }
        } catch (Exception e) {
            logger.error("判断指定用户属性是否存在",e);
        }
        return Boolean.FALSE;
    }

    /**
     * 判断ObjectClass是否存在
     * @param className objectClass
     * @return 是否存在
     */
    @Override
    public boolean isExistObjectClass(String className) {
        if (ldapContext == null) {
            connect();
        }
        try {
            // Looks up ClassDefinition/<className> in the server schema. Any exception, including
            // a plain not-found, is logged at error level and reported as false.
            DirContext schema = ldapContext.getSchema("");
            schema.lookup("ClassDefinition/"+className);
        }catch (Exception e) {
            logger.error("判断是否存ObjectClass失败 ObjectClass={}",className,e);
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * 获取对象唯一标识
     *
     * @param dn 对象DN
     * @return   对象唯一标识
     */
    @Override
    public String getId(String dn) {
        // Stays empty when the entry is missing, the search fails, or the identifier attribute is
        // absent.
        String id = "";
        // 检索对象
        SearchControls searchControls = new SearchControls();
        // 设置查询范围
        searchControls.setSearchScope(SearchControls.OBJECT_SCOPE);
        searchControls.setReturningAttributes(new String[]{"*","+"});
        if (ldapContext == null) {
            connect();
        }
        try {
            dn = procSpecialChar(dn);
            NamingEnumeration<SearchResult> result = ldapContext.search(dn, "(&(objectClass=*))",
                    searchControls);
            if (result != null && result.hasMoreElements()) {
                SearchResult searchResult = result.next();
                Attributes attrs = searchResult.getAttributes();
                // AD entries use objectGUID as bytes formatted by getGUID; other servers use
                // entryUUID as a string. A missing attribute causes a NullPointerException, which
                // is caught, so "" is returned.
                if ("ad".equalsIgnoreCase(ldapBean.getLdapType())) {
                    id = getGUID((byte[]) attrs.get("objectGUID").get());
                } else {
                    id = (String) attrs.get("entryUUID").get();
                }
            }
        }catch (Exception e) {
            logger.error("获取Ldap对象唯一标识失败", e);
        }
        return id;
    }

    /**
     * 向服务端查询一次的数据
     *
     * @param baseDN 查询的起始Base DN
     * @param filter filter
     * @param scope  scope (0:仅查询本级，1：下一级，2：全部（无限极))
     * @return       查询结果 NamingEnumeration<SearchResult>
     */
     @Override
    public NamingEnumeration<SearchResult> search(String baseDN, String filter, int scope) {
        // Returns the live enumeration, which the caller must iterate and close. Request controls
        // already set on the context still apply, so a call made during a paged searchAll is also
        // paged.
        if (ldapContext == null) {
            connect();
        }
        SearchControls searchControls = new SearchControls();
        baseDN = procSpecialChar(baseDN);
        searchControls.setSearchScope(scope);
        searchControls.setReturningAttributes(new String[]{"*","+"});
        try {
            // scope is passed straight to SearchControls: 0 is object scope, 1 is one level, and 2
            // is subtree.
            return ldapContext.search(baseDN, filter, searchControls);
        } catch (Exception e) {
            logger.error("",e);
            throw new LdapException(e);
        }
    }

    /**
     * Used only by searchAll. The paged-results control, with criticality true, is installed only
     * for the first page, while cookie is null. Later pages use the control that hasSearchNext
     * installs from the server's cookie.
     */
    private NamingEnumeration<SearchResult> search4Page(String baseDN, String filter, int scope) {
        if (ldapContext == null) {
            connect();
        }
        SearchControls searchControls = new SearchControls();
        baseDN = procSpecialChar(baseDN);
        searchControls.setSearchScope(scope);
        searchControls.setReturningAttributes(new String[]{"*","+"});
        try {
            if ("1".equals(ldapBean.getIsPage()) && cookie == null){
                // pageSize is a string parsed here. The PagedResultsControl constructor can throw
                // IOException, which is caught below.
                ldapContext.setRequestControls(new Control[]{
                        new PagedResultsControl(Integer.parseInt(ldapBean.getPageSize()), true)});
            }
            return ldapContext.search(baseDN, filter, searchControls);
        } catch (NamingException e) {
            logger.error("",e);
            throw new LdapException(e);
        } catch (IOException e) {
           logger.error("",e);
           throw new LdapException(e);
        }
    }

    /**
     * 测试搜索，用于测试基础DN是否正确
     *
     * @param baseDN Base DN
     * @param filter filter
     * @return       是否有查询结果
     */
    @Override
    public boolean testSearch(String baseDN, String filter) {
        if (ldapContext == null) {
            connect();
        }
        SearchControls searchControls = new SearchControls();
        searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        searchControls.setReturningAttributes(new String[]{"*","+"});
        try {
            // The control is applied only when paging is on and no paged search is in progress, so
            // a huge subtree does not have to come back in one response.
            if ("1".equals(ldapBean.getIsPage()) && cookie == null){
                ldapContext.setRequestControls(new Control[]{
                        new PagedResultsControl(Integer.parseInt(ldapBean.getPageSize()), true)});
            }
            baseDN = procSpecialChar(baseDN);
            // Only the first hasMoreElements call is made, so any match under baseDN counts as
            // success. Every failure reads as false.
            if (ldapContext.search(baseDN, filter, searchControls).hasMoreElements()){
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        } catch (NamingException e) {
            logger.error("",e);
            return Boolean.FALSE;
        } catch (IOException e) {
            logger.error("",e);
            return Boolean.FALSE;
        } finally {
            // 清除分页控件，以免之后在同一连接上的查询只返回一页、修改操作失败
            try {
                ldapContext.setRequestControls(null);
            } catch (NamingException e) {
                logger.error("",e);
            }
        }
    }

    /**
     * 该方法为批量查询，如果连接参数中配置了分页，则使用分页方式获取所有数据
     * 否则使用普通方式获取所有数据，此方式在数据较为庞大时会出现全部从sever端
     * 获取所有数据会出现内存溢出的问题
     *
     * @param baseDN 查询的起始Base DN
     * @param filter filter
     * @param scope  scope (0:仅查询本级，1：下一级，2：全部（无限极))
     * @return       查询结果集合
     */
    @Override
    public List<SearchResult> searchAll(String baseDN, String filter, int scope) {
        // In paged mode, each loop pass reads one page, then hasSearchNext stores the new cookie
        // and requests the next page. The loop ends when the server returns no cookie. A
        // CommunicationException aborts the whole search as RuntimeException. Other
        // NamingExceptions are logged, and the loop still asks for the next page, so a partial
        // list can be returned.
        List<SearchResult> list = new ArrayList<>();
        try {
            if ("1".equals(ldapBean.getIsPage())){
                do {
                    try {
                        NamingEnumeration<SearchResult> searchResult = search4Page(baseDN, filter, scope);
                        while (searchResult != null && searchResult.hasMoreElements()){
                            list.add(searchResult.next());
                        }
                    } catch (CommunicationException e) {
                        throw new RuntimeException(e);
                    } catch (NamingException e) {
                       logger.error("",e);
                    }
                }while (hasSearchNext());
            } else {
                try {
                    // Without paging, a single request returns every match at once.
                    NamingEnumeration<SearchResult> searchResult = search(baseDN, filter, scope);
                    while (searchResult != null && searchResult.hasMoreElements()){
                        list.add(searchResult.next());
                    }
                } catch (NamingException e) {
                   logger.error("",e);
                }
            }
        } finally {
            // 查询失败时也清除分页状态（连接失败时没有上下文）
            cookie = null;
            // Clearing the request controls keeps the next searches and modifications on this
            // connection from carrying the paged control. The null check covers the case where
            // connect() failed.
            try {
                if (ldapContext != null) {
                    ldapContext.setRequestControls(null);
                }
            } catch (NamingException e) {
               logger.error("",e);
            }
        }
        return list;
    }

    /**
     * 判断是否还有下一页数据
     * @return 是否有下一页
     */
    @Override
    public boolean hasSearchNext() {
        // Without a context there is no previous search, so there is no next page.
        if (ldapContext == null){
            return Boolean.FALSE;
        }
        try {
            // Reads the controls of the last response. The PagedResultsResponseControl cookie is
            // null once the server has no more entries. A non-null cookie is sent back, with the
            // same page size, to ask for the following page.
            Control[] controls = ldapContext.getResponseControls();
            if(controls != null) {
                for(Control control : controls) {
                    if(control instanceof PagedResultsResponseControl) {
                        PagedResultsResponseControl prrc = (PagedResultsResponseControl) control;
                        this.cookie = prrc.getCookie();
                        // 进行下一页查询
                        ldapContext.setRequestControls(new Control[]{
                                new PagedResultsControl(Integer.parseInt(ldapBean.getPageSize()), cookie, true)});
                    }
                }
            }
        } catch (NamingException e) {
           logger.error("",e);
        } catch (IOException e) {
           logger.error("",e);
        }
        // True exactly when a cookie is held, which drives searchAll's do-while loop.
        if (cookie != null){
            return Boolean.TRUE;
        } else {
           return Boolean.FALSE;
        }
    }

    /**
     * 特殊字符处理
     *
     * @param principal 需要处理的字符串
     * @return          处理后的字符串
     */
    @Override
    public String procSpecialChar(String principal){
        // 已转义的逗号、等号先用占位符保护
        principal = principal.replace("\\,",THE_COMMA);
        // Escaped commas and equals signs are swapped for placeholders so the loop below does not
        // double their backslash, since ',' and '=' are not in the special set. They are restored
        // afterwards with a single backslash.
        principal = principal.replace("\\=",THE_EQUAL_SIGN);
        // 需要转义的特殊字符
        char[] ccArray = new char[7];
        // Characters that get an extra escape: backslash, '#', '+', '<', '>', ';' and the double
        // quote.
        ccArray[0] = '\\';
        ccArray[1] = '#';
        ccArray[2] = '+';
        ccArray[3] = '<';
        ccArray[4] = '>';
        ccArray[5] = ';';
        ccArray[6] = '\"';
        String ccStr = new String(ccArray);
        StringBuilder strBuf = new StringBuilder();
        char[] domainCharArray = principal.toCharArray();
        for (int i = 0; i < domainCharArray.length; i++) {
            char c = domainCharArray[i];
            // 已转义的特殊字符（如 getNameInNamespace 返回的 \+）只转义一次
            if (c == '\\' && i + 1 < domainCharArray.length && ccStr.indexOf(domainCharArray[i + 1]) >= 0) {
                // A backslash already followed by a special character is dropped here, so the pair
                // is escaped only once. For example, both cn=a+b and cn=a\+b end up as cn=a\\+b.
                c = domainCharArray[++i];
            }
            if (ccStr.contains(String.valueOf(c))) {
                // Appends two backslash characters. String names passed to JNDI context methods
                // are parsed as composite names, where backslash is the escape character, so one
                // backslash is left in the LDAP DN.
                strBuf.append("\\\\");
            }
            strBuf.append(c);
        }
        principal = strBuf.toString();
        // Restores the protected sequences. For example, ou=x\,y comes out as ou=x\,y again, not
        // ou=x\\,y.
        principal = principal.replace(THE_COMMA,"\\,");
        principal = principal.replace(THE_EQUAL_SIGN,"\\=");
        // 斜杠转义
        principal = principal.replace("/","\\/");
        return principal;
    }

    /**
     * Writes each byte as two lowercase hex digits, in array order, with no dashes. The & 0xff
     * stops negative bytes from sign-extending; for example, -1 gives "ff" and 10 gives "0a", so
     * 16 bytes give 32 characters.
     */
    public static String getGUID(byte[] inArr) {
        StringBuffer guid = new StringBuffer();
        for (int i = 0; i < inArr.length; i++) {
            String dblByte = Integer.toHexString(inArr[i] & 0xff);
            if (dblByte.length() == 1) {
                guid.append("0");
            }
            guid.append(dblByte);
        }
        return guid.toString();
    }

    /**
     * 获取一个能连接的ldap ip
     * @param ldapBean ldap连接参数
     * @return ip
     */
    private String getLdapIP(LdapBean ldapBean){
        // The ip field may hold several hosts separated by '|'. A single leading or trailing '|'
        // is trimmed first so the split does not produce an empty candidate.
        String ipStr = StrUtil.nullToEmpty(ldapBean.getIp());
        if (!"".equals(ipStr)){
            if ("|".equals(ipStr.substring(ipStr.length() - 1))){
                ipStr = ipStr.substring(0, ipStr.length() - 1);
            }
            if ("|".equals(ipStr.substring(0, 1))){
                ipStr = ipStr.substring(1);
            }
        }
        String[] ips = CharSequenceUtil.splitToArray(ipStr,'|');
        for (String ip : ips){
            // Each candidate is probed with a 1000 ms TCP connect on the configured port, and the
            // first reachable one wins. If none answers, the first candidate is returned anyway,
            // so connect() reports the failure. A non-numeric port throws NumberFormatException.
            if (NetUtil.isOpen(new InetSocketAddress(ip,Integer.parseInt(ldapBean.getPort())),1000)){
                return ip;
            }
        }
        return ips[0];
    }

    /**
     * 获取指定Dn下一级的OU Dn
     *
     * @param level 层级，小于1时返回空集合
     * @param dnList 父级Dn集合
     * @return 下一级Dn集合
     */
    public List<String> getLdapDNList(int level, List<String> dnList) throws Exception{
        List<String> result = new ArrayList<>();
        // Returns an empty list when level is below 1. Otherwise each parent DN is searched one
        // level deep for organizationalUnit entries via searchAll, which resets paging state after
        // each parent. The results are full DNs from getNameInNamespace, in the order of dnList.
        if (level < 1){
            return result;
        }
        if (null == ldapContext){
            connect();
        }
        String filter = "(objectClass=organizationalUnit)";
        for (String baseDN : dnList){
            List<SearchResult> list = searchAll(baseDN, filter, SearchControls.ONELEVEL_SCOPE);
            for (SearchResult searchResult : list) {
                result.add(searchResult.getNameInNamespace());
            }
        }
        return result;
    }

    /**
     * 取出第一个RDN的值
     *
     */
    public String getOU(String rdn){
        // Returns the text between the first '=' and the first ','. For example,
        // ou=Sales,dc=example,dc=com gives Sales. A DN without a comma makes indexOf return -1,
        // and substring throws StringIndexOutOfBoundsException.
        return rdn.substring(rdn.indexOf("=")+1, rdn.indexOf(","));
    }

    /**
     * 获取指定class的所有属性
     *
     */
    public List<String> getAttributeOfClass(String className) {
        if (ldapContext == null) {
            connect();
        }
        List<String> list = new ArrayList<>();
        try {
            DirContext schema = ldapContext.getSchema("");
            // Reads the schema definition of the class and collects every value of every attribute
            // in it, cast to String, into one flat list. Any failure is logged, and whatever was
            // collected so far is returned.
            DirContext dirContext = (DirContext) schema.lookup("ClassDefinition/"+className);
            Attributes attributes = dirContext.getAttributes("");
            NamingEnumeration< ? extends Attribute> result = attributes.getAll();
            while (result.hasMore()) {
                Attribute attr = result.next();
                for (int i = 0; i < attr.size(); i++) {
                    list.add((String) attr.get(i));
                }
            }
        } catch (Exception e) {
            logger.error("",e);
        }
        return list;
    }

    /**
     * 获取机构类型过滤器
     *
     */
    public static String getOrgTypeFilter(String orgTypeFilter,String filter){
        // Puts the alternatives into an OR and ANDs it with the existing filter. With
        // orgTypeFilter (a=1)(b=2): an empty filter gives (|(a=1)(b=2)); (&(c=3)) gives
        // (&(|(a=1)(b=2))(c=3)) by merging into the existing AND; and (c=3) gives
        // (&(|(a=1)(b=2))(c=3)).
        if ("".equals(StrUtil.nullToEmpty(filter))){
            return String.format("(|%s)", orgTypeFilter);
        } else {
            if (filter.startsWith("(&")){
                filter = String.format("(&(|%s)%s", orgTypeFilter, filter.substring(2));
            } else {
                filter = String.format("(&(|%s)%s)", orgTypeFilter, filter);
            }
            return filter;
        }
    }

    /**
     * 获取Ldap服务端支持的类型
     *
     * @return 类型集合
     */
    public List<String> getAttributeDefinition(){
        List<String> attributeDefinition = new ArrayList<>();
        try {
        // connect() is inside the try here, so a connection failure is logged and yields an empty
        // list instead of throwing.
        if (ldapContext == null) {
            connect();
        }
            DirContext schema = ldapContext.getSchema("");
            // Lists the names bound under AttributeDefinition in the server schema, one per
            // attribute type the server supports.
            NamingEnumeration<Binding> bindings = schema.listBindings("AttributeDefinition");

            while(bindings.hasMore()) {
                Binding bd = bindings.next();
                attributeDefinition.add( bd.getName() );
            }
        } catch (Exception e) {
           logger.error("",e);
        }
        return attributeDefinition;
    }

    /**
     * Same identifier rule as getId, applied to attributes the caller already holds, so no extra
     * search is needed. Returns "" when the attribute is missing or of the wrong type.
     */
    public String getUUID(Attributes attrs){
        String uuid = "";
        try {
            if ("ad".equalsIgnoreCase(ldapBean.getLdapType())) {
                uuid = getGUID((byte[]) attrs.get("objectGUID").get());
            } else {
                uuid = (String) attrs.get("entryUUID").get();
            }
        } catch (Exception e) {
           logger.error("",e);
        }
        return uuid;
    }

    /**
     * Same replacement as modifyAttributes, but every exception reaches the caller, and each map
     * value is sent exactly as given.
     */
    public boolean modifyLdapPassword(String dn, Map<String,Object> data) throws Exception{
        Attributes attrs = new BasicAttributes(true);
        for (String key : data.keySet()) {
            attrs.put(key,data.get(key));
        }
        if (ldapContext == null) {
            connect();
        }
        dn = procSpecialChar(dn);
        if (attrs.size() > 0) {
            ldapContext.modifyAttributes(dn, DirContext.REPLACE_ATTRIBUTE, attrs);
        }
        return true;
    }

    /**
     * 搜索BaseDN
     */
    @Override
    public String getBaseDn(){
        String baseDn = "";
        if (ldapContext == null) {
            connect();
        }
        String searchFilter = "(objectClass=*)";
        String[] searchAttributes = {"namingContexts"};
        SearchControls searchControls = new SearchControls();
        // An object-scope search at the empty DN reads the server's root entry, which lists
        // namingContexts.
        searchControls.setSearchScope(SearchControls.OBJECT_SCOPE);
        searchControls.setReturningAttributes(searchAttributes);

        // 获取根目录的命名上下文
        try {
            NamingEnumeration<SearchResult> searchResults = ldapContext.search(baseDn, searchFilter, searchControls);
            while (searchResults.hasMoreElements()) {
                SearchResult searchResult = searchResults.nextElement();
                Attributes attributes = searchResult.getAttributes();
                // get() takes only the first value of namingContexts, and the loop keeps the value
                // from the last entry. A server with several naming contexts therefore yields just
                // one. Any error resets the result to "".
                baseDn = attributes.get("namingContexts").get().toString();
            }
        } catch (Exception e) {
            baseDn = "";
            logger.error("获取LDAP BaseDN报错",e);
        }
        return baseDn;
    }

    /**
     * 处理LDAP DN中的转义字符
     *
     * @param dn 对象DN
     * @return   处理后的DN
     */
    public static String removeEscapeCharacters(String dn) {
        // Undoes the escaping of '#', '+', '<', '>', ';', the double quote and the backslash. For
        // example, cn=a\+b becomes cn=a+b. Escaped commas and equals signs are left as they are,
        // so DN component boundaries still parse.
        if (dn == null) {
            return null;
        }
        dn = dn.replace("\\#","#");
        dn = dn.replace("\\+","+");
        dn = dn.replace("\\<","<");
        dn = dn.replace("\\>",">");
        dn = dn.replace("\\;",";");
        dn = dn.replace("\\\"","\"");
        dn = dn.replace("\\\\","\\");
        return dn;
    }

    /**
     * 获取DN的父DN
     *
     * @param dn 对象DN
     * @return   父DN
     */
    public static String getSuperDn(String dn){
        // Escaped commas are protected so the split happens at the first unescaped comma. For
        // example, cn=a\,b,ou=x,dc=y gives ou=x,dc=y. A DN without a comma has indexOf -1, so
        // substring(0) returns the whole DN unchanged.
        if (dn == null) {
            return null;
        }
        dn = dn.replace("\\,",THE_COMMA);
        dn = dn.substring(dn.indexOf(",") + 1);
        dn = dn.replace(THE_COMMA,"\\,");
        return dn;
    }


    public static LdapBean encryptMsgHandler(LdapBean ldapBean){
        // Decrypts the stored LDAP and keystore passwords in place, using the symmetric algorithm
        // keyed by the bean's tenant key, and returns the same bean. Empty passwords are skipped,
        // and the algorithm is fetched only if at least one password is present. A null bean is
        // returned as null.
        if (ldapBean != null) {
            String ldapPassword = StrUtil.nullToEmpty(ldapBean.getLdapPassword());
            String keystorePassword = StrUtil.nullToEmpty(ldapBean.getKeystorePassword());
            if (!ldapPassword.isEmpty() || !keystorePassword.isEmpty()) {
                EncryptionAlgorithm symmetricAlgorithm = EncryptionAlgorithmManager.getInstance("symmetric");
                symmetricAlgorithm.setTenantKey(ldapBean.getTenantKey());
                if (!ldapPassword.isEmpty()) {
                    ldapBean.setLdapPassword(symmetricAlgorithm.decrypt(ldapPassword));
                }
                if (!keystorePassword.isEmpty()) {
                    ldapBean.setKeystorePassword(symmetricAlgorithm.decrypt(keystorePassword));
                }
            }
        }
        return ldapBean;
    }

    public static String formatFilter(String filter, String... replaceValues) {
        // Inserts the values with String.format exactly as given. For example,
        // formatFilter("(&(%s=*))", "mail") gives (&(mail=*)).
        return String.format(filter, replaceValues);
    }

}
