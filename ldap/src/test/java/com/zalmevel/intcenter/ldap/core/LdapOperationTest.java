/*
 * Runs LdapOperation against one in-memory directory started for the whole class, with a plain
 * listener and a TLS listener on free loopback ports. The TLS listener uses a self-signed
 * certificate from a temporary key store. Before each test the directory is cleared and reseeded
 * with the base entry, two units and seven people, and after each test every operation made
 * through operation() is closed. LdapBean fields choose paging, TLS and certificate handling for
 * each case.
 */
package com.zalmevel.intcenter.ldap.core;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.SelfSignedCertificateGenerator;
import com.unboundid.util.ObjectPair;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;
import com.zalmevel.common.security.util.EncryptionAlgorithmManager;
import com.zalmevel.intcenter.ldap.entity.LdapBean;
import com.zalmevel.intcenter.ldap.entity.LdapDataBean;
import com.zalmevel.intcenter.ldap.exception.LdapException;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The directory client against UnboundID's in-memory directory server on loopback (LDAP and LDAPS).
 */
class LdapOperationTest {

    /**
     * ADMIN is only an extra bind credential, not an entry, so it can bind but never appears in
     * search results.
     */
    private static final String BASE = "dc=example,dc=com";
    private static final String ADMIN = "cn=admin," + BASE;
    private static final String PEOPLE = "ou=people," + BASE;
    private static final String STAFF = "ou=staff," + BASE;

    private static InMemoryDirectoryServer server;
    private static File keyStore;
    /**
     * JUnit makes a new test instance for each test by default, so this list holds only the
     * current test's operations.
     */
    private final List<LdapOperation> operations = new ArrayList<>();

    @BeforeAll
    static void startServer() throws Exception {
        // The generated key store file and its password. stopServer deletes the file.
        ObjectPair<File, char[]> key = SelfSignedCertificateGenerator.generateTemporarySelfSignedCertificate("ldap-test", "JKS");
        keyStore = key.getFirst();
        SSLUtil serverSsl = new SSLUtil(new KeyStoreKeyManager(keyStore, key.getSecond(), "JKS", null), null);
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
        config.addAdditionalBindCredentials(ADMIN, "secret");
        // Port 0 lets the system pick free ports, which are read back later with getListenPort by
        // listener name.
        config.setListenerConfigs(
                InMemoryListenerConfig.createLDAPConfig("ldap", loopback, 0, null),
                InMemoryListenerConfig.createLDAPSConfig("ldaps", loopback, 0, serverSsl.createSSLServerSocketFactory(), null));
        server = new InMemoryDirectoryServer(config);
        server.startListening();
    }

    @AfterAll
    static void stopServer() {
        server.shutDown(true);
        keyStore.delete();
    }

    @BeforeEach
    void fillDirectory() throws Exception {
        // Clearing first gives each test the same ten entries, whatever earlier tests added,
        // renamed or removed.
        server.clear();
        server.add("dn: " + BASE, "objectClass: top", "objectClass: domain", "dc: example");
        server.add("dn: " + PEOPLE, "objectClass: top", "objectClass: organizationalUnit", "ou: people");
        server.add("dn: " + STAFF, "objectClass: top", "objectClass: organizationalUnit", "ou: staff");
        // Seven people, u1 to u7, each with password pw1 to pw7. Seven exceeds the page sizes 2
        // and 3 used below, so paged searches span several pages.
        for (int i = 1; i <= 7; i++) {
            server.add("dn: uid=u" + i + "," + PEOPLE, "objectClass: inetOrgPerson", "uid: u" + i,
                    "cn: User " + i, "sn: S" + i, "telephoneNumber: 100" + i, "userPassword: pw" + i);
        }
    }

    @AfterEach
    void closeConnections() {
        // Closing here also covers tests that fail before reaching their end.
        operations.forEach(LdapOperation::close);
    }

    /**
     * Plain LDAP on the ldap listener with isSSL "0". Tests change fields such as port, SSL and
     * paging before building the operation.
     */
    private LdapBean bean(String user, String password) {
        LdapBean bean = new LdapBean();
        bean.setLdapType("openldap");
        bean.setIp("127.0.0.1");
        bean.setPort(String.valueOf(server.getListenPort("ldap")));
        bean.setLdapUser(user);
        bean.setLdapPassword(password);
        bean.setIsSSL("0");
        return bean;
    }

    private LdapOperation operation(LdapBean bean) {
        LdapOperation operation = new LdapOperation(bean);
        operations.add(operation);
        return operation;
    }

    /**
     * Walks the enumeration to count results. hasMore throws NamingException if the search failed
     * on the server.
     */
    private static int count(NamingEnumeration<SearchResult> results) throws Exception {
        int n = 0;
        while (results.hasMore()) {
            results.next();
            n++;
        }
        return n;
    }

    @Test
    void connectReadsBaseDnAndTestSearchLeavesNoPagingBehind() throws Exception {
        LdapBean bean = bean(ADMIN, "secret");
        bean.setIsPage("1");
        bean.setPageSize("2");
        LdapOperation operation = operation(bean);
        operation.connect();
        // connect binds and sets the base DN, which matches the one naming context the server was
        // configured with.
        assertEquals(BASE, operation.getBaseDn());

        // testSearch is true when the filter finds an entry and false when it finds none.
        assertTrue(operation.testSearch(BASE, "(objectClass=*)"));
        assertFalse(operation.testSearch(BASE, "(uid=nobody)"));
        // the paged-results control of the test search is gone: a search returns every entry and a
        // modification on the same connection succeeds
        assertEquals(10, count(operation.search(BASE, "(objectClass=*)", SearchControls.SUBTREE_SCOPE)));
        assertTrue(operation.modifyAttributes("uid=u1," + PEOPLE, Collections.singletonMap("description", "changed")));
        assertEquals("changed", server.getEntry("uid=u1," + PEOPLE).getAttributeValue("description"));
    }

    @Test
    void wrongPasswordGivesLdapExceptionWithErrorCode() {
        // Result code 49 (invalid credentials) shows in the message, while the exception carries
        // its own error code, 102.
        LdapException e = assertThrows(LdapException.class, () -> operation(bean(ADMIN, "wrong")).connect());
        assertTrue(e.getMessage().contains("error code 49"), e.getMessage());
        assertEquals("102", e.getErrorCode());
    }

    @Test
    void searchAndPagedSearchAllOverMoreEntriesThanAPage() throws Exception {
        LdapBean bean = bean(ADMIN, "secret");
        bean.setIsPage("1");
        bean.setPageSize("3");
        LdapOperation paged = operation(bean);
        // Page size 3 over seven people takes three pages (3, 3, 1). searchAll gathers them all,
        // after which hasSearchNext is false.
        List<SearchResult> all = paged.searchAll(PEOPLE, "(objectClass=inetOrgPerson)", SearchControls.ONELEVEL_SCOPE);
        assertEquals(7, all.size());
        assertFalse(paged.hasSearchNext());

        LdapOperation plain = operation(bean(ADMIN, "secret"));
        assertEquals(7, plain.searchAll(PEOPLE, "(uid=*)", SearchControls.SUBTREE_SCOPE).size());
        assertEquals(1, count(plain.search(PEOPLE, "(uid=u3)", SearchControls.SUBTREE_SCOPE)));
        // OBJECT_SCOPE reads only the base entry, so a filter matching every object still counts
        // one.
        assertEquals(1, count(plain.search(PEOPLE, "(objectClass=*)", SearchControls.OBJECT_SCOPE)));

        // a failed search is an error, not an empty result; the paging control does not outlive it
        assertThrows(LdapException.class, () -> plain.searchAll(PEOPLE, "(uid=u1", SearchControls.SUBTREE_SCOPE));
        assertThrows(LdapException.class, () -> paged.searchAll("ou=missing," + BASE, "(uid=*)", SearchControls.SUBTREE_SCOPE));
        // After the failed paged search, a search on the same operation returns all seven people,
        // not a first page of three.
        assertEquals(7, count(paged.search(PEOPLE, "(uid=*)", SearchControls.SUBTREE_SCOPE)));
    }

    @Test
    void addModifyRenameRemoveAndLookups() throws Exception {
        LdapOperation operation = operation(bean(ADMIN, "secret"));
        String dn = "uid=new," + PEOPLE;
        List<LdapDataBean> data = Arrays.asList(data("uid", "new", "0"), data("cn", "New User", "0"),
                data("sn", "N", "0"), data("telephoneNumber", "555", "0"), data("description", "", "0"),
                data("title", "only on modify", "2"));
        // The add succeeds even though the object class array holds a blank entry next to
        // inetOrgPerson.
        assertTrue(operation.add(dn, new String[]{"inetOrgPerson", " "}, data));
        assertTrue(operation.isExist(dn));
        assertEquals("555", server.getEntry(dn).getAttributeValue("telephoneNumber"));
        // Of the items, title is the one typed "2", and it is the one asserted absent after the
        // add.
        assertNull(server.getEntry(dn).getAttributeValue("title"));
        // entryUUID is operational and is returned only when asked for by name, so the server
        // value is read that way and compared with getId.
        assertEquals(server.getEntry(dn, "entryUUID").getAttributeValue("entryUUID"), operation.getId(dn));

        // replace, remove an emptied value, leave cn alone
        assertTrue(operation.modify(dn, Arrays.asList(data("title", "Boss", "2"), data("telephoneNumber", "", "0"),
                data("cn", "Ignored", "0"), data("sn", "Renamed", "1"))));
        assertEquals("Boss", server.getEntry(dn).getAttributeValue("title"));
        assertNull(server.getEntry(dn).getAttributeValue("telephoneNumber"));
        assertEquals("New User", server.getEntry(dn).getAttributeValue("cn"));
        // Outcome by item: title ("2") is set to Boss and the empty telephoneNumber ("0") is
        // removed. cn ("0") stays New User and sn ("1") stays N.
        assertEquals("N", server.getEntry(dn).getAttributeValue("sn"));

        // the attribute check looks at the entry itself, not the entries below it
        assertTrue(operation.isExistAttribute(dn, "title"));
        // The people below PEOPLE have telephoneNumber but the unit itself does not, so the check
        // is false.
        assertFalse(operation.isExistAttribute(PEOPLE, "telephoneNumber"));

        assertTrue(operation.rename(dn, "uid=renamed," + PEOPLE));
        // rename takes whole old and new DNs, so it can also move an entry to another unit.
        // Renaming a missing entry returns false instead of throwing.
        assertTrue(operation.rename("uid=renamed," + PEOPLE, "uid=renamed," + STAFF));
        assertFalse(operation.isExist(dn));
        assertTrue(operation.isExist("uid=renamed," + STAFF));
        assertFalse(operation.rename("uid=missing," + PEOPLE, "uid=other," + PEOPLE));

        assertTrue(operation.remove("uid=renamed," + STAFF));
        assertFalse(operation.isExist("uid=renamed," + STAFF));
        // For a missing entry getId gives an empty string, not null.
        assertEquals("", operation.getId("uid=renamed," + STAFF));

        // With 1 and the base DN the result is the two units, in no order the test relies on,
        // hence the sort. 0, or PEOPLE as the base, gives an empty list.
        assertEquals(Arrays.asList(PEOPLE, STAFF), sorted(operation.getLdapDNList(1, Collections.singletonList(BASE))));
        assertTrue(operation.getLdapDNList(0, Collections.singletonList(BASE)).isEmpty());
        assertTrue(operation.getLdapDNList(1, Collections.singletonList(PEOPLE)).isEmpty());
    }

    @Test
    void modifyLdapPasswordChangesTheBindPassword() throws Exception {
        String dn = "uid=u2," + PEOPLE;
        Map<String, Object> data = Collections.singletonMap("userPassword", "newSecret");
        // The admin bind writes u2's new userPassword. The new password then binds and the old pw2
        // is refused.
        assertTrue(operation(bean(ADMIN, "secret")).modifyLdapPassword(dn, data));

        operation(bean(dn, "newSecret")).connect();
        assertThrows(LdapException.class, () -> operation(bean(dn, "pw2")).connect());
    }

    @Test
    void connectsOverLdapsAcceptingTheServerCertificate() throws Exception {
        LdapBean bean = bean(ADMIN, "secret");
        bean.setIsSSL("1");
        // passingCert "1" selects DummySSLSocketFactory, whose trust manager lets the self-signed
        // server certificate pass.
        bean.setPassingCert("1");
        bean.setPort(String.valueOf(server.getListenPort("ldaps")));
        LdapOperation operation = operation(bean);
        operation.connect();
        assertEquals(BASE, operation.getBaseDn());
        assertTrue(operation.isExist("uid=u1," + PEOPLE));

        // without passingCert the JDK's own trust store decides, and it does not know the self-signed certificate
        bean.setPassingCert("0");
        // cacerts is the JDK's bundled trust store, and changeit is its default password.
        bean.setKeystorePath(System.getProperty("java.home") + "/lib/security/cacerts");
        bean.setKeystorePassword("changeit");
        try {
            // the handshake fails, so the bind never reaches the server (a wrong password answers with error code 49)
            LdapException refused = assertThrows(LdapException.class, () -> operation(bean).connect());
            assertTrue(refused.getMessage().startsWith("simple bind failed"), refused.getMessage());
        } finally {
            // The trust store properties are cleared in finally so the cacerts setting cannot
            // reach later tests, even when the assertion fails.
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
        }
    }

    @Test
    void encryptMsgHandlerDecryptsTheStoredPasswords() throws Exception {
        // The key property is set before getInstance, as the symmetric algorithm needs a key. Both
        // the algorithm and the bean use tenant t1.
        System.setProperty(EncryptionAlgorithmManager.KEY_SETTING, "ldap-test-key");
        com.zalmevel.common.security.encryption.EncryptionAlgorithm<String> algorithm =
                EncryptionAlgorithmManager.getInstance("symmetric");
        algorithm.setTenantKey("t1");
        LdapBean bean = bean(ADMIN, algorithm.encrypt("secret"));
        bean.setKeystorePassword(algorithm.encrypt("changeit"));
        bean.setTenantKey("t1");

        LdapBean decrypted = LdapOperation.encryptMsgHandler(bean);
        assertEquals("secret", decrypted.getLdapPassword());
        assertEquals("changeit", decrypted.getKeystorePassword());
        // The bind with the returned bean uses the decrypted ldap password.
        operation(decrypted).connect();

        LdapBean blank = bean(ADMIN, null);
        // A null password stays null, and a null bean gives null instead of an exception.
        assertNull(LdapOperation.encryptMsgHandler(blank).getLdapPassword());
        assertNull(LdapOperation.encryptMsgHandler(null));
    }

    /**
     * Builds one attribute item. The type string passes through unchanged and decides how add and
     * modify treat the item, as the tests above show.
     */
    private static LdapDataBean data(String name, Object value, String type) {
        LdapDataBean bean = new LdapDataBean();
        bean.setAttributeName(name);
        bean.setAttributeValue(value);
        bean.setType(type);
        return bean;
    }

    private static List<String> sorted(List<String> list) {
        List<String> copy = new ArrayList<>(list);
        Collections.sort(copy);
        return copy;
    }
}
