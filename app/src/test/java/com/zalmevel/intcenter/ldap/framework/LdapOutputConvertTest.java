/*
 * Exercises the output converters that turn HR values into directory values, each run through
 * ProxyConvert under its class name. run() passes the output configuration, the test directory's
 * client and an optional param. Password converters are checked by their byte or hash format, and
 * name and status converters by fixed inputs. Two converters work on data the test first stores:
 * sync records saved through the sync data service, and departments and a position added to the HR
 * directory under this class's tenant.
 */
package com.zalmevel.intcenter.ldap.framework;

import com.zalmevel.common.hrm.directory.HrmDirectory;
import com.zalmevel.intcenter.IntcenterApplication;
import com.zalmevel.intcenter.framework.converter.ProxyConvert;
import com.zalmevel.intcenter.ldap.entity.LdapConnectBean;
import com.zalmevel.intcenter.ldap.entity.LdapSyncDataBean;
import com.zalmevel.intcenter.ldap.framework.config.output.LdapConfigBean;
import com.zalmevel.intcenter.ldap.service.impl.LdapSyncDataServiceImpl;
import com.zalmevel.intcenter.ldap.util.LdapBeanUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The output (HR to directory) converters, run by their bean names through ProxyConvert with the
 * context the reverse sync fills.
 */
@SpringBootTest(classes = IntcenterApplication.class, webEnvironment = SpringBootTest.WebEnvironment.NONE)
@ActiveProfiles("test")
class LdapOutputConvertTest {

    /**
     * Its own tenant key keeps these HR entries and sync records apart from the other test
     * classes.
     */
    private static final String TENANT = "t-ldap-out";
    private static final String OUTPUT = "com.zalmevel.intcenter.ldap.framework.converter.output.";

    @RegisterExtension
    static final LdapTestDirectory directory = new LdapTestDirectory(TENANT);

    @Autowired
    private LdapSyncDataServiceImpl syncDataService;

    /**
     * Unlike the input runs, no HR sync service goes into the context, and the converter's simple
     * name is prefixed here.
     */
    private Object run(String converter, LdapConfigBean config, String param, Object value) {
        ProxyConvert proxyConvert = new ProxyConvert().setName(OUTPUT + converter)
                .setContext("ldapConfigBean", config)
                .setContext("ldapOperation", directory.operation());
        if (param != null) {
            proxyConvert.setContext("param", param);
        }
        return proxyConvert.convert(value);
    }

    @Test
    void adPasswordIsTheQuotedTextInUtf16le() {
        // The expected bytes are the password wrapped in double quotes and encoded as UTF-16LE, so
        // "pw1" becomes the 10 bytes of five characters.
        assertArrayEquals("\"pw1\"".getBytes(StandardCharsets.UTF_16LE), (byte[]) run("ADPasswrodConvert", null, null, "pw1"));
        // An empty value falls back to the password in the param.
        assertArrayEquals("\"init\"".getBytes(StandardCharsets.UTF_16LE), (byte[]) run("ADPasswrodConvert", null, "{\"password\":\"init\"}", ""));
        // A null value with no param gives null, not an empty array.
        assertNull(run("ADPasswrodConvert", null, null, null));
        // a param without a password gives no password, not the text "null"
        assertNull(run("ADPasswrodConvert", null, "{\"other\":\"x\"}", ""));
    }

    @Test
    void openLdapPasswordIsASaltedSha() throws Exception {
        Object secret = run("OpenLdapPasswrodConvert", null, null, "secret");
        assertSsha("secret", secret);
        // With a null value, the param's password is hashed instead.
        assertSsha("init123", run("OpenLdapPasswrodConvert", null, "{\"password\":\"init123\"}", null));
        // a new salt each time: equal passwords give unequal hashes
        assertNotEquals(secret, run("OpenLdapPasswrodConvert", null, null, "secret"));
        // An empty value with no param gives null.
        assertNull(run("OpenLdapPasswrodConvert", null, null, ""));
    }

    /**
     * Checks the {SSHA} form, in which the prefix is followed by Base64 of a 20-byte SHA-1 digest
     * and then the salt; the method rehashes the password's UTF-8 bytes followed by the salt bytes
     * and compares the result with the stored digest.
     */
    private static void assertSsha(String password, Object hashed) throws Exception {
        assertTrue(((String) hashed).startsWith("{SSHA}"), (String) hashed);
        byte[] hash = Base64.getDecoder().decode(((String) hashed).substring("{SSHA}".length()));
        MessageDigest sha = MessageDigest.getInstance("SHA-1");
        sha.update(password.getBytes(StandardCharsets.UTF_8));
        // The bytes from index 20 to the end are the salt; a 24-byte decode, for example, holds a
        // 4-byte salt.
        sha.update(hash, 20, hash.length - 20);
        assertArrayEquals(sha.digest(), Arrays.copyOf(hash, 20));
    }

    @Test
    void givenAndFamilyNamesSplitOffTheListedSurname() {
        // The listed surnames are separated by a full-width comma, and a listed surname may be
        // longer than one character.
        String surnames = "{\"lastname\":\"欧阳，张\"}";
        // The listed two-character surname is split off as the family name, leaving the one
        // remaining character as the given name.
        assertEquals("修", run("GetFirstname4UserConvert", null, surnames, "欧阳修"));
        assertEquals("欧阳", run("GetLastname4UserConvert", null, surnames, "欧阳修"));
        // an unlisted surname, or no list, is the first character
        assertEquals("四", run("GetFirstname4UserConvert", null, surnames, "李四"));
        assertEquals("李", run("GetLastname4UserConvert", null, null, "李四"));
        assertEquals("四", run("GetFirstname4UserConvert", null, null, "李四"));
        // A null name gives "" for the family name.
        assertEquals("", run("GetLastname4UserConvert", null, null, null));
    }

    @Test
    void managerDnComesFromTheSyncRecordWhileTheEntryExists() {
        LdapConnectBean connect = new LdapConnectBean();
        // Only this connection's id is used, as the key of the sync records; the connection itself
        // is never saved, and nanoTime keeps the key apart from other runs.
        connect.setId(System.nanoTime());
        LdapConfigBean config = new LdapConfigBean().setTenantKey(TENANT).setLdapConnectBean(connect);
        syncDataService.save(syncData(connect, "101", LdapTestDirectory.BOSS));
        // This record's DN has no entry in the test directory.
        syncDataService.save(syncData(connect, "102", "uid=gone," + LdapTestDirectory.SALES));
        // The HR id may arrive as a Long; 101 finds its record, and that record's entry exists, so
        // its DN is answered.
        assertEquals(LdapTestDirectory.BOSS, run("GetManagerDnByManagerId4UserConvert", config, null, 101L));
        // The record exists but its entry does not, so the result is "".
        assertEquals("", run("GetManagerDnByManagerId4UserConvert", config, null, "102"));
        // There is no record for 103, so the result is "".
        assertEquals("", run("GetManagerDnByManagerId4UserConvert", config, null, "103"));
        assertEquals("", run("GetManagerDnByManagerId4UserConvert", config, null, null));
    }

    /**
     * Builds a sync record of data type "2" and sync type "1" that links an HR id to a DN under
     * the connection's id; beanInit runs first, as it does for every entity these tests save.
     */
    private static LdapSyncDataBean syncData(LdapConnectBean connect, String oaId, String rdn) {
        LdapSyncDataBean data = new LdapSyncDataBean();
        LdapBeanUtil.beanInit(data);
        data.setLdapId(connect.getId() + "");
        data.setDataType("2");
        data.setSyncType("1");
        data.setOaId(oaId);
        data.setRdn(rdn);
        return data;
    }

    @Test
    void organisationAndPositionNamesComeFromTheHrDirectory() {
        HrmDirectory hr = HrmDirectory.getInstance();
        // East is a subcompany with sales beneath it, which the subCompany param case needs.
        HrmDirectory.Department east = hr.addDepartment(TENANT, "East", "E", null).setSubcompany(true);
        HrmDirectory.Department sales = hr.addDepartment(TENANT, "Sales", "S", east.getId());
        HrmDirectory.Position engineer = hr.addPosition(TENANT, "Engineer");
        LdapConfigBean config = new LdapConfigBean().setTenantKey(TENANT);
        // By default the converter answers the name of the department with the given id; that id
        // may be a Long or its text, as the next line shows.
        assertEquals("Sales", run("GetOrgNameByOrgId4UserConvert", config, null, sales.getId()));
        // With type subCompany, it answers the subcompany above the department, "East".
        assertEquals("East", run("GetOrgNameByOrgId4UserConvert", config, "{\"type\":\"subCompany\"}", sales.getId() + ""));
        // The unknown id -1, and null, give "".
        assertEquals("", run("GetOrgNameByOrgId4UserConvert", config, null, "-1"));
        assertEquals("", run("GetOrgNameByOrgId4UserConvert", config, null, null));
        // Position names need no configuration, so the config is null here.
        assertEquals("Engineer", run("GetPositionNameByPositionId4UserConvert", null, null, engineer.getId()));
        assertEquals("", run("GetPositionNameByPositionId4UserConvert", null, null, "-1"));
        assertEquals("", run("GetPositionNameByPositionId4UserConvert", null, null, ""));
    }

    @Test
    void userAccountControlFromTheHrStatus() {
        // HR status "1" maps to 512.
        assertEquals("512", run("UserAccountControlConvert", null, null, "1"));
        // A status param replaces the answer, here 544 for "3".
        assertEquals("544", run("UserAccountControlConvert", null, "{\"status\":\"544\"}", "3"));
        // Status "6" maps to 514.
        assertEquals("514", run("UserAccountControlConvert", null, null, "6"));
        // An unknown status gives "".
        assertEquals("", run("UserAccountControlConvert", null, null, "x"));
    }
}
