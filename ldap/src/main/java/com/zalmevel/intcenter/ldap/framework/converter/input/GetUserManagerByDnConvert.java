/*
 * Resolves a directory entry's DN to that entry's synchronisation primary-key value, which for a
 * user's manager gives the manager's key. It strips escape characters from the DN and reads only
 * that entry with an object-scope search. It then returns either the UUID built by
 * LdapOperation.getUUID, when the configured key is objectGUID, or the key attribute's string
 * value. It needs "ldapConfigBean" and "ldapOperation" in the context, and it returns an empty
 * string whenever no value can be read.
 */
package com.zalmevel.intcenter.ldap.framework.converter.input;

import cn.hutool.core.util.StrUtil;

import com.zalmevel.intcenter.framework.converter.service.IConvert;
import com.zalmevel.intcenter.ldap.core.LdapOperation;
import com.zalmevel.intcenter.ldap.framework.config.input.LdapConfigBean;

import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
* <p>查找人员对应上级</p>
**/
@Component(value = "com.zalmevel.intcenter.ldap.framework.converter.input.GetUserManagerByDnConvert")
public class GetUserManagerByDnConvert implements IConvert {
    private static final Logger log = LoggerFactory.getLogger(GetUserManagerByDnConvert.class);

    @Override
    public Object convert(Map<String, Object> context, Object value) {
        String source = (String) value;
        source = LdapOperation.removeEscapeCharacters(source);

        String target = "";

        if (value == null) {
            return target;
        }

        try {
            LdapConfigBean ldapConfigBean = (LdapConfigBean) context.get("ldapConfigBean");
            LdapOperation ldapOperation = (LdapOperation) context.get("ldapOperation");
            // Object scope with an any-object-class filter reads only the entry named by the DN
            // itself, so there is at most one result.
            NamingEnumeration<SearchResult> searchResultNamingEnumeration = ldapOperation.search(source, "(&(objectClass=*))", SearchControls.OBJECT_SCOPE);

            // A DN that matches no entry skips this block and leaves the target empty.
            if (searchResultNamingEnumeration.hasMoreElements()) {
                // nullToEmpty keeps the attribute lookup below from receiving a null key when no
                // LDAP primary key is configured.
                String primaryKey = StrUtil.nullToEmpty(ldapConfigBean.getPrimaryKey(LdapConfigBean.PK_LDAP));
                SearchResult searchResult = searchResultNamingEnumeration.nextElement();
                Attributes attributes = searchResult.getAttributes();
                Attribute attribute = attributes.get(primaryKey);

                String uuid = ldapOperation.getUUID(attributes);
                // The key name is compared without regard to case, so "objectguid" also takes the
                // UUID path.
                if ("objectGUID".equalsIgnoreCase(primaryKey)) {
                    target = uuid;
                } else if (attribute != null) {
                    // The cast expects a string-valued attribute; any other value type throws, and
                    // the handler below returns the empty target.
                    target = (String) attribute.get();
                } else {
                    log.debug("根据直接上级的DN，得到直接上级的同步主键值失败 {} 的 {} 属性为空", source, primaryKey);
                }
            }
            searchResultNamingEnumeration.close();
        } catch (Exception e) {
            // Any failure, including missing context entries or a failed search, is logged with
            // the source DN and ends with the empty target.
            log.error("根据直接上级的DN，得到直接上级的同步主键值失败，原dn={}", source, e);
        }

        return target;
    }

}
