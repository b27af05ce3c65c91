package com.zalmevel.intcenter.part009;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.zalmevel.intcenter.ldap.core.LdapOperation;
import com.zalmevel.intcenter.ldap.entity.LdapBean;

import java.net.InetAddress;

/**
 * The directory of the part-009 tests: UnboundID's in-memory directory server on a loopback port,
 * with a small tree of organisational units and people.
 */
final class Part009Directory {

    static final String BASE = "dc=example,dc=com";
    static final String PEOPLE = "ou=people," + BASE;
    static final String SALES = "ou=sales," + PEOPLE;
    static final String BOSS = "uid=boss," + SALES;
    static final String ANN = "uid=ann," + SALES;
    static final String ADMIN = "cn=admin," + BASE;
    static final String PASSWORD = "secret";

    private final InMemoryDirectoryServer server;

    private Part009Directory(InMemoryDirectoryServer server) {
        this.server = server;
    }

    static Part009Directory start() throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
        config.addAdditionalBindCredentials(ADMIN, PASSWORD);
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 0, null));
        InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
        server.startListening();
        server.add("dn: " + BASE, "objectClass: domain", "dc: example");
        server.add("dn: " + PEOPLE, "objectClass: organizationalUnit", "ou: people");
        server.add("dn: " + SALES, "objectClass: organizationalUnit", "ou: sales");
        server.add("dn: " + BOSS, "objectClass: inetOrgPerson", "uid: boss", "cn: Boss", "sn: B");
        server.add("dn: " + ANN, "objectClass: inetOrgPerson", "uid: ann", "cn: Ann", "sn: A", "manager: " + BOSS);
        return new Part009Directory(server);
    }

    int port() {
        return server.getListenPort("ldap");
    }

    /** A client of this directory, bound as its administrator. */
    LdapOperation operation() {
        LdapBean bean = new LdapBean();
        bean.setLdapType("openldap");
        bean.setIp("127.0.0.1");
        bean.setPort(String.valueOf(port()));
        bean.setLdapUser(ADMIN);
        bean.setLdapPassword(PASSWORD);
        bean.setIsSSL("0");
        return new LdapOperation(bean);
    }

    void stop() {
        server.shutDown(true);
    }
}
