/*
 * Provides a JUnit 5 extension that starts the in-memory directory once per test class and shuts
 * it down after the class. Before each test it puts the class's tenant on the thread and builds a
 * fresh LdapOperation from an LdapBean that points at the server's bound port. After the test it
 * closes that client and clears the tenant again. port() and operation() are valid only after
 * beforeAll, and operation() only after beforeEach.
 */
package com.zalmevel.intcenter.ldap.framework;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.zalmevel.intcenter.ldap.core.LdapOperation;
import com.zalmevel.intcenter.ldap.entity.LdapBean;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.security.context.TenantContext;

import java.net.InetAddress;

import org.junit.jupiter.api.extension.AfterAllCallback;
import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * The directory of the LDAP sync tests: UnboundID's in-memory directory server on a loopback port,
 * with a small tree of organisational units and people, started for the test class. Each test runs
 * as the class's tenant, with a client of this directory bound as its administrator.
 */
final class LdapTestDirectory implements BeforeAllCallback, AfterAllCallback, BeforeEachCallback, AfterEachCallback {

    /**
     * Every DN below is built on its parent, so the constants spell out the same tree that
     * beforeAll adds.
     */
    static final String BASE = "dc=example,dc=com";
    static final String PEOPLE = "ou=people," + BASE;
    static final String SALES = "ou=sales," + PEOPLE;
    static final String BOSS = "uid=boss," + SALES;
    static final String ANN = "uid=ann," + SALES;
    /**
     * The admin DN has no entry in the tree and can bind only through the extra credentials that
     * beforeAll registers.
     */
    static final String ADMIN = "cn=admin," + BASE;
    static final String PASSWORD = "secret";

    private final String tenantKey;
    private InMemoryDirectoryServer server;
    private LdapOperation operation;

    LdapTestDirectory(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    @Override
    public void beforeAll(ExtensionContext context) throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
        // Lets the admin DN bind with the password even though no entry exists for it.
        config.addAdditionalBindCredentials(ADMIN, PASSWORD);
        // Port 0 lets the system choose a free port, so port() has to ask the server for the port
        // it actually bound. The null gives a plain listener with no StartTLS.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 0, null));
        server = new InMemoryDirectoryServer(config);
        server.startListening();
        // Entries are added parent-first, because each entry's parent must already exist: base,
        // people, sales, then the two persons.
        server.add("dn: " + BASE, "objectClass: domain", "dc: example");
        server.add("dn: " + PEOPLE, "objectClass: organizationalUnit", "ou: people");
        server.add("dn: " + SALES, "objectClass: organizationalUnit", "ou: sales");
        server.add("dn: " + BOSS, "objectClass: inetOrgPerson", "uid: boss", "cn: Boss", "sn: B");
        // Ann's manager attribute holds boss's DN, which gives the tree its one reference between
        // entries.
        server.add("dn: " + ANN, "objectClass: inetOrgPerson", "uid: ann", "cn: Ann", "sn: A", "manager: " + BOSS);
    }

    @Override
    public void afterAll(ExtensionContext context) {
        // true also closes any client connections that are still open.
        server.shutDown(true);
    }

    @Override
    public void beforeEach(ExtensionContext context) {
        Tenant tenant = new Tenant();
        tenant.setTenantKey(tenantKey);
        // The tenant is set on the current thread, so code under test that reads TenantContext
        // sees this class's key.
        TenantContext.setCurrentTenant(tenant);
        LdapBean bean = new LdapBean();
        bean.setLdapType("openldap");
        bean.setIp("127.0.0.1");
        // Read from the running server on each test, because the port is chosen only when the
        // server starts listening.
        bean.setPort(String.valueOf(port()));
        bean.setLdapUser(ADMIN);
        bean.setLdapPassword(PASSWORD);
        bean.setIsSSL("0");
        // A new client per test, bound as the administrator, so no connection state carries over
        // between tests.
        operation = new LdapOperation(bean);
    }

    @Override
    public void afterEach(ExtensionContext context) {
        operation.close();
        // Clears the tenant so it does not carry over to whatever runs next on this thread.
        TenantContext.setCurrentTenant(null);
    }

    int port() {
        return server.getListenPort("ldap");
    }

    /** The current test's client of this directory, bound as its administrator. */
    LdapOperation operation() {
        return operation;
    }
}
