/*
 * Exercises the input converters that turn directory values into HR values, each called through
 * ProxyConvert by its fully qualified class name. hr() builds one department tree and one position
 * once for the class. Each test then builds a configuration whose current sync node names a
 * subcompany, a department or neither. run() passes that configuration, the test directory's
 * client, the HR sync service and an optional param to the converter. Several cases also check
 * what a converter leaves in the HR directory, such as a key written back onto a department, or
 * request-log rows stored under the configuration's task id.
 */
package com.zalmevel.intcenter.ldap.framework;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zalmevel.common.hrm.directory.HrmDirectory;
import com.zalmevel.common.hrm.remote.HrmRemoteIntegrationSyncDataService;
import com.zalmevel.intcenter.IntcenterApplication;
import com.zalmevel.intcenter.framework.converter.ProxyConvert;
import com.zalmevel.intcenter.ldap.entity.LdapForwardSyncBean;
import com.zalmevel.intcenter.ldap.entity.LdapHrmRequestLogBean;
import com.zalmevel.intcenter.ldap.entity.LdapMapFieldBean;
import com.zalmevel.intcenter.ldap.framework.config.input.LdapConfigBean;
import com.zalmevel.intcenter.ldap.service.LdapHrmRequestLogService;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ActiveProfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The input (directory to HR) converters, run by their bean names through ProxyConvert with the
 * context the sync fills: the configuration with its current sync node, the directory client, the
 * HR sync service and the rule's param.
 */
@SpringBootTest(classes = IntcenterApplication.class, webEnvironment = SpringBootTest.WebEnvironment.NONE)
@ActiveProfiles("test")
class LdapInputConvertTest {

    /**
     * Its own tenant key keeps this class's HR departments and directory entries apart from those
     * that the other LDAP test classes create.
     */
    private static final String TENANT = "t-ldap-in";
    /**
     * A prefix joined with a converter's simple class name gives the bean name that ProxyConvert
     * looks up; the input converters sit one package below the shared ones.
     */
    private static final String INPUT = "com.zalmevel.intcenter.ldap.framework.converter.input.";
    private static final String CONVERTER = "com.zalmevel.intcenter.ldap.framework.converter.";

    /**
     * The extension is registered for this tenant, and its operation() is the directory client
     * that each run() hands to the converters.
     */
    @RegisterExtension
    static final LdapTestDirectory directory = new LdapTestDirectory(TENANT);
    private static HrmDirectory.Department top;
    private static HrmDirectory.Department east;
    private static HrmDirectory.Department sales;

    @Autowired
    private HrmRemoteIntegrationSyncDataService hrmSyncDataService;
    @Autowired
    private LdapHrmRequestLogService requestLogService;
    @Autowired
    private ApplicationContext context;

    @BeforeAll
    static void hr() {
        HrmDirectory hr = HrmDirectory.getInstance();
        // The top department carries the code "HQ", while east gets no code, so the user test can
        // see east's id written back as its key.
        top = hr.addDepartment(TENANT, "Head office", "HQ", null).setSubcompany(true);
        east = hr.addDepartment(TENANT, "East", null, top.getId()).setSubcompany(true);
        sales = hr.addDepartment(TENANT, "Sales", "D-SALES", east.getId());
        // "Staff" is the position named as superPosition in the position test, so the position
        // created there has a parent to find.
        hr.addPosition(TENANT, "Staff");
    }

    /** The loaded configuration with the sync's current node and data type. */
    private static LdapConfigBean config(String dataType, Long subCompanyId, Long departmentId, String syncOrg) {
        // The node's base domain is always PEOPLE, which the topOrgValue params below match;
        // subCompanyId and departmentId pick the node's organisation, and syncOrg "1" or "0" tells
        // whether organisations are synced along with users.
        LdapForwardSyncBean node = new LdapForwardSyncBean();
        node.setBaseDomain(LdapTestDirectory.PEOPLE);
        node.setSubCompanyId(subCompanyId);
        node.setDepartmentId(departmentId);
        node.setSyncOrg(syncOrg);
        // A fresh nano-time task id per configuration lets the position test find exactly its own
        // request-log rows; the mapping marks ou as the key of data types "0" and "1" and uid as
        // the key of "2".
        return new LdapConfigBean().setTenantKey(TENANT).setTaskId(System.nanoTime()).setDataType(dataType)
                .setLdapForwardSyncBean(node)
                .setLdapMapFieldBeans(Arrays.asList(pk("0", "ou", "subcompany.code"), pk("1", "ou", "department.code"), pk("2", "uid", "employee.loginid")));
    }

    private static LdapMapFieldBean pk(String dataType, String ldapAttribute, String oaField) {
        LdapMapFieldBean field = new LdapMapFieldBean();
        field.setDataType(dataType);
        field.setLdapAttribute(ldapAttribute);
        field.setOaField(oaField);
        field.setPk("1");
        return field;
    }

    /**
     * A new ProxyConvert is built for each call, so no context carries over between calls; the
     * configuration may be null, and several converters are expected to cope with that.
     */
    private Object run(String converter, LdapConfigBean config, String param, Object value) {
        ProxyConvert proxyConvert = new ProxyConvert().setName(converter)
                .setContext("ldapConfigBean", config)
                .setContext("ldapOperation", directory.operation())
                .setContext("hrmSyncDataService", hrmSyncDataService);
        // With a null param the "param" key is left out of the context entirely, which is how the
        // tests check converters running without their rule param.
        if (param != null) {
            proxyConvert.setContext("param", param);
        }
        return proxyConvert.convert(value);
    }

    /**
     * Reads the department back by id from the HR directory, so the assertion sees the key a
     * converter stored there and not only the local handle.
     */
    private static String code(HrmDirectory.Department department) {
        return HrmDirectory.getInstance().getDepartment(TENANT, department.getId()).getCode();
    }

    @Test
    void superOrg4OrgGivesTheNodeKeyForTheTopOrganisation() {
        String converter = INPUT + "GetSuperOrg4OrgConvert";
        // below the top the parent key is kept
        assertEquals(LdapTestDirectory.SALES, run(converter, config("1", null, null, "1"), null, LdapTestDirectory.SALES));
        // the top organisation (no parent, or the configured top value) hangs under the tenant's top department
        assertEquals("HQ", run(converter, config("1", null, null, "1"), null, ""));
        // The value here equals the configured topOrgValue, so it counts as the top organisation
        // and also gets "HQ".
        assertEquals("HQ", run(converter, config("1", null, null, "1"), "{\"topOrgValue\":\"" + LdapTestDirectory.PEOPLE + "\"}", LdapTestDirectory.PEOPLE));
        // With the node set to the sales department, the top organisation hangs under "D-SALES"
        // instead of under the tenant's top department.
        assertEquals("D-SALES", run(converter, config("0", null, sales.getId(), "1"), null, ""));
        // a node without a key gets its id written back as its key
        HrmDirectory.Department west = HrmDirectory.getInstance().addDepartment(TENANT, "West", null, top.getId());
        // West was just created without a code, so the converter answers west's id as text (an id
        // of 42 gives "42") and stores it as the code.
        assertEquals(west.getId() + "", run(converter, config("1", west.getId(), null, "1"), null, ""));
        assertEquals(west.getId() + "", code(west));
        // without a configuration in the context the result is empty
        assertEquals("", run(converter, null, null, ""));
    }

    @Test
    void superOrg4UserGivesTheNodeKeyOrKeepsTheParent() {
        // The first node below names both east and sales; the expected "D-SALES" shows that the
        // department wins over the subcompany and that the incoming value is ignored.
        String converter = INPUT + "GetSuperOrg4UserConvert";
        // users synced without their organisations all go to the node
        assertEquals("D-SALES", run(converter, config("2", east.getId(), sales.getId(), "0"), null, "anything"));
        // Without any organisation on the node there is no node key, so the parent key given as
        // the value is kept.
        assertEquals("parent-key", run(converter, config("2", null, null, "0"), null, "parent-key"));
        // synced with their organisations: only users right under the top go to the node
        assertEquals("parent-key", run(converter, config("2", null, null, "1"), null, "parent-key"));
        String topValue = "{\"topOrgValue\":\"" + LdapTestDirectory.PEOPLE + "\"}";
        // SALES is not the top value, so the user keeps SALES as its parent key.
        assertEquals(LdapTestDirectory.SALES, run(converter, config("2", east.getId(), null, "1"), topValue, LdapTestDirectory.SALES));
        // Here the value equals topOrgValue, so the user goes to the node; east has no code, so
        // its id is answered and written back, as the next line checks.
        assertEquals(east.getId() + "", run(converter, config("2", east.getId(), null, "1"), topValue, LdapTestDirectory.PEOPLE));
        assertEquals(east.getId() + "", code(east));
        // A null value gives an empty result, not a node key.
        assertEquals("", run(converter, config("2", east.getId(), null, "1"), topValue, null));
    }

    @Test
    void superOrgByDn4OrgLooksUpTheParentEntry() {
        String converter = INPUT + "GetSuperOrgByDn4OrgConvert";
        // The node's base domain itself maps to the tenant's top department, "HQ".
        assertEquals("HQ", run(converter, config("1", null, null, "1"), null, LdapTestDirectory.PEOPLE));
        // With the node set to the sales department, the answer for SALES is that department's
        // key, "D-SALES".
        assertEquals("D-SALES", run(converter, config("1", null, sales.getId(), "1"), null, LdapTestDirectory.SALES));
        // elsewhere the parent's key attribute is read from the directory
        assertEquals("sales", run(converter, config("1", null, null, "1"), null, LdapTestDirectory.ANN));
        // a parent that is not in the directory gives its DN
        assertEquals("ou=gone," + LdapTestDirectory.PEOPLE, run(converter, config("1", null, null, "1"), null, "ou=x,ou=gone," + LdapTestDirectory.PEOPLE));
        // A null DN gives an empty result.
        assertEquals("", run(converter, config("1", null, null, "1"), null, null));
    }

    @Test
    void userManagerByDnGivesTheManagersKey() {
        String converter = INPUT + "GetUserManagerByDnConvert";
        // BOSS resolves to the key attribute of its entry, "boss", read from the test directory.
        assertEquals("boss", run(converter, config("2", null, null, "1"), null, LdapTestDirectory.BOSS));
        // A DN with no entry in the directory gives "" and not the DN itself.
        assertEquals("", run(converter, config("2", null, null, "1"), null, "uid=nobody," + LdapTestDirectory.SALES));
        assertEquals("", run(converter, config("2", null, null, "1"), null, null));
    }

    @Test
    void userPositionFindsOrCreatesThePositionAndLogsTheRequest() {
        String converter = INPUT + "GetUserPositionConvert";
        // One configuration serves both calls, so both request-log rows share its task id.
        LdapConfigBean config = config("2", null, null, "1");
        String param = "{\"superPosition\":\"Staff\"}";
        // The converter answers the HR position id as a String; this first call creates "Engineer"
        // under "Staff".
        String id = (String) run(converter, config, param, "Engineer");
        HrmDirectory hr = HrmDirectory.getInstance();
        HrmDirectory.Position engineer = hr.getPosition(TENANT, Long.valueOf(id));
        assertEquals("Engineer", engineer.getName());
        assertEquals("Staff", hr.getPosition(TENANT, engineer.getParentId()).getName());
        // The second call with the same name finds the existing position and answers the same id.
        assertEquals(id, run(converter, config, param, "Engineer"));
        // The taskId column is matched as text, hence the id is turned into a String.
        List<LdapHrmRequestLogBean> logs = requestLogService.list(new QueryWrapper<LdapHrmRequestLogBean>().eq("taskId", config.getTaskId() + ""));
        // There are two rows, one per call above, so the call that only found the position was
        // logged as well.
        assertEquals(2, logs.size());
        assertEquals("3", logs.get(0).getDataType());
        assertEquals("0", logs.get(0).getSyncType());
        assertTrue(logs.get(0).getRequestData().contains("Engineer"));
        assertTrue(logs.get(0).getResultData().contains(id));
        // A null position name gives an empty id.
        assertEquals("", run(converter, config, param, null));
        // a rule without its param fails the conversion, which gives no position
        assertEquals("", run(converter, config, null, "Engineer"));
    }

    @Test
    void adUserStatusReadsTheDisabledBit() {
        String converter = INPUT + "GetUserStatus4ADConvert";
        // 514 differs from 512 by the bit value 2, which the test name calls the disabled bit;
        // with that bit set the HR status is "6", and without it the status is "3".
        assertEquals("6", run(converter, null, null, "514"));
        assertEquals("3", run(converter, null, null, "512"));
        // A "default" in the param replaces the status answered for an account without that bit.
        assertEquals("1", run(converter, null, "{\"default\":\"1\"}", "512"));
        // Text that is not a number, and also null, fall back to "3" instead of failing.
        assertEquals("3", run(converter, null, null, "not a number"));
        assertEquals("3", run(converter, null, null, null));
    }

    @Test
    void dictionaryAndFixedValueConverters() {
        // In a dictionary param, keys map incoming values, and "default" answers values that are
        // not listed, such as "".
        String dictionary = "{\"A\":\"x\",\"default\":\"d\"}";
        // ProxyConvert finds the converter as the bean registered under its class name
        assertSame(context.getBean(CONVERTER + "CommonConvert"), ProxyConvert.getConverter(CONVERTER + "CommonConvert"));
        assertEquals("x", run(CONVERTER + "CommonConvert", null, dictionary, "A"));
        assertEquals("d", run(CONVERTER + "CommonConvert", null, dictionary, ""));
        // A param that is not JSON gives "" instead of an exception.
        assertEquals("", run(CONVERTER + "CommonConvert", null, "not json", "A"));
        // FixedValueConvert answers the param's default whatever the value is, here "d" for "A";
        // without a param it answers "".
        assertEquals("d", run(CONVERTER + "FixedValueConvert", null, dictionary, "A"));
        assertEquals("", run(CONVERTER + "FixedValueConvert", null, null, "A"));
    }
}
