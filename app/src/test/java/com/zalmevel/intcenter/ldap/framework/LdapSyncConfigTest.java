/*
 * Stores one complete LDAP configuration through the program's own services, then loads it back
 * through the forward and reverse configuration executors. The tests check what the executors
 * derive: ordered sync nodes, attribute lists and field maps per data type, add and update limits,
 * primary keys, converter executors, exclude lists, filter rules and a bound directory client. The
 * converter-information and filter-rule services are Mockito mocks. They are swapped by reflection
 * into the executor and factory beans before each test and swapped back after it, so the shared
 * Spring context keeps its real clients. The acting-employee lookup and a null id are checked on
 * both executors.
 */
package com.zalmevel.intcenter.ldap.framework;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.hrm.directory.HrmDirectory;
import com.zalmevel.common.hrm.dto.hrmintegration.rule.HrmFieldOperationType;
import com.zalmevel.common.security.encryption.EncryptionAlgorithm;
import com.zalmevel.common.security.util.EncryptionAlgorithmManager;
import com.zalmevel.framework.rpc.context.impl.TenantRpcContext;
import com.zalmevel.intcenter.IntcenterApplication;
import com.zalmevel.intcenter.api.rest.ConvertorInfoRest;
import com.zalmevel.intcenter.converterPlus.factoryImpl.InteProxyConvertFactoryImpl;
import com.zalmevel.intcenter.filter.Filter;
import com.zalmevel.intcenter.filter.api.FilterRuleClient;
import com.zalmevel.intcenter.filter.dto.RuleQuoteQuery;
import com.zalmevel.intcenter.filter.enums.ICModule;
import com.zalmevel.intcenter.framework.converter.dto.ConverterDTO;
import com.zalmevel.intcenter.framework.mappingdefine.impl.FieldMappingDefine;
import com.zalmevel.intcenter.framework.mappingdefine.impl.TableMappingDefine;
import com.zalmevel.intcenter.ldap.entity.LdapAuthBean;
import com.zalmevel.intcenter.ldap.entity.LdapAuthScopeBean;
import com.zalmevel.intcenter.ldap.entity.LdapConnectBean;
import com.zalmevel.intcenter.ldap.entity.LdapForwardSyncBean;
import com.zalmevel.intcenter.ldap.entity.LdapMapFieldBean;
import com.zalmevel.intcenter.ldap.entity.LdapOrgTypeBean;
import com.zalmevel.intcenter.ldap.entity.LdapOuFlagBean;
import com.zalmevel.intcenter.ldap.entity.LdapReverseSyncBean;
import com.zalmevel.intcenter.ldap.entity.LdapUpdatePwdBean;
import com.zalmevel.intcenter.ldap.framework.config.input.LdapConfigBean;
import com.zalmevel.intcenter.ldap.framework.config.input.LdapConfigExecutor;
import com.zalmevel.intcenter.ldap.service.LdapAuthScopeService;
import com.zalmevel.intcenter.ldap.service.LdapAuthService;
import com.zalmevel.intcenter.ldap.service.LdapConnectService;
import com.zalmevel.intcenter.ldap.service.LdapForwardSyncService;
import com.zalmevel.intcenter.ldap.service.LdapMapFieldService;
import com.zalmevel.intcenter.ldap.service.LdapOrgTypeService;
import com.zalmevel.intcenter.ldap.service.LdapOuFlagService;
import com.zalmevel.intcenter.ldap.service.LdapReverseSyncService;
import com.zalmevel.intcenter.ldap.service.LdapUpdatePwdService;
import com.zalmevel.intcenter.ldap.util.LdapBeanUtil;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.UserContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.util.ReflectionTestUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyList;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * Loading a sync configuration by id through the program: the LDAP store on the in-memory H2
 * database, the HR directory, the directory server, and the two remote services (converter
 * information, filter rules) played by the test in the program's own context.
 */
@SpringBootTest(classes = IntcenterApplication.class, webEnvironment = SpringBootTest.WebEnvironment.NONE)
@ActiveProfiles("test")
class LdapSyncConfigTest {

    /**
     * Its own tenant key is used for this class's HR employees and stored configurations.
     */
    private static final String TENANT = "t-ldap-cfg";
    /**
     * DICTIONARY is the converter that the converter service names for tree-1, and PASS_THROUGH is
     * the one the mappings fall back to, as the assertions show.
     */
    private static final String DICTIONARY = "com.zalmevel.intcenter.ldap.framework.converter.CommonConvert";
    private static final String PASS_THROUGH = "com.zalmevel.intcenter.framework.converter.common.CommonConvert";

    /**
     * The stored connection points to this directory server through its port.
     */
    @RegisterExtension
    static final LdapTestDirectory directory = new LdapTestDirectory(TENANT);

    /** The remote services, played by the test in the fields that the program fills with them. */
    private final ConvertorInfoRest convertorInfoRest = mock(ConvertorInfoRest.class);
    /**
     * JUnit creates one instance per test method by default, so each test gets fresh mocks and no
     * stub carries over.
     */
    private final FilterRuleClient filterRuleClient = mock(FilterRuleClient.class);
    /**
     * Each entry holds the bean, the field name and the field's value before the swap, so that
     * clear() can put it back.
     */
    private final List<Object[]> replaced = new ArrayList<>();

    @Autowired
    private LdapConfigExecutor forwardExecutor;
    /**
     * The input and output packages each have an LdapConfigExecutor, hence the fully qualified
     * name for the output one.
     */
    @Autowired
    private com.zalmevel.intcenter.ldap.framework.config.output.LdapConfigExecutor reverseExecutor;
    /**
     * The converter factory has its own convertorInfoRest field, which is swapped too so that
     * converter lookups through the factory also reach the mock.
     */
    @Autowired
    private InteProxyConvertFactoryImpl inteProxyConvertFactory;
    @Autowired
    private LdapConnectService connectService;
    @Autowired
    private LdapAuthService authService;
    @Autowired
    private LdapAuthScopeService authScopeService;
    @Autowired
    private LdapUpdatePwdService updatePwdService;
    @Autowired
    private LdapForwardSyncService forwardSyncService;
    @Autowired
    private LdapReverseSyncService reverseSyncService;
    @Autowired
    private LdapMapFieldService mapFieldService;
    @Autowired
    private LdapOrgTypeService orgTypeService;
    @Autowired
    private LdapOuFlagService ouFlagService;

    private static HrmDirectory.Employee creator;
    private static HrmDirectory.Employee admin;

    /**
     * Subcompany support is turned on so the loaded configuration reports it; admin is flagged as
     * admin, the last fallback of getSimpleEmployee.
     */
    @BeforeAll
    static void hr() {
        HrmDirectory hr = HrmDirectory.getInstance();
        hr.setSubcompanySupport(TENANT, true);
        creator = hr.addEmployee(TENANT, "creator");
        admin = hr.addEmployee(TENANT, "admin").setAdmin(true);
    }

    /**
     * Runs before every test, after Spring has injected the beans, so each test's fresh mocks are
     * in place before any load.
     */
    @BeforeEach
    void remotes() {
        playRemote(forwardExecutor, "convertorInfoRest", convertorInfoRest);
        playRemote(forwardExecutor, "filterRuleClient", filterRuleClient);
        playRemote(reverseExecutor, "filterRuleClient", filterRuleClient);
        playRemote(inteProxyConvertFactory, "convertorInfoRest", convertorInfoRest);
    }

    /**
     * Records the original value before overwriting it; in the reverse order the mock would be
     * stored as the original.
     */
    private void playRemote(Object bean, String field, Object remote) {
        replaced.add(new Object[]{bean, field, ReflectionTestUtils.getField(bean, field)});
        ReflectionTestUtils.setField(bean, field, remote);
    }

    @AfterEach
    void clear() {
        // Restores every replaced field; without this, the Spring beans, which outlive the test,
        // would keep a mock from a finished test.
        replaced.forEach(r -> ReflectionTestUtils.setField(r[0], (String) r[1], r[2]));
        // Resets the current user and the remote-call employee set by the acting-employee test, so
        // other tests start without them.
        UserContext.setCurrentUser(null);
        TenantRpcContext.setEmployeeIdLong(null);
    }

    /** Stores one LDAP configuration with every kind of setting and answers its id. */
    private Long storeConfig(String ldapType) throws Exception {
        // The connection password is stored encrypted with the tenant's symmetric algorithm, and
        // the load decrypts it to bind, as the isExist checks show.
        EncryptionAlgorithm<String> symmetric = EncryptionAlgorithmManager.getInstance("symmetric");
        symmetric.setTenantKey(TENANT);
        LdapConnectBean connect = new LdapConnectBean();
        LdapBeanUtil.beanInit(connect);
        connect.setCreator(creator.getId());
        connect.setIsUsed("1");
        connect.setLdapType(ldapType);
        connect.setIp("127.0.0.1");
        // Points the connection at the test directory's port on the local host, with SSL off.
        connect.setPort(String.valueOf(directory.port()));
        connect.setBaseDn(LdapTestDirectory.PEOPLE);
        connect.setLdapUser(LdapTestDirectory.ADMIN);
        connect.setLdapPassword(symmetric.encrypt(LdapTestDirectory.PASSWORD));
        connect.setIsSSL("0");
        connectService.save(connect);
        // Child rows refer to the connection by its id as text.
        String ldapId = connect.getId() + "";

        LdapAuthBean auth = new LdapAuthBean();
        auth.setLdapId(ldapId);
        auth.setIsUsed("1");
        auth.setLdapAuthField("uid");
        LdapAuthScopeBean scope = new LdapAuthScopeBean();
        scope.setLdapId(ldapId);
        scope.setLdapScope(LdapTestDirectory.SALES);
        LdapUpdatePwdBean updatePwd = new LdapUpdatePwdBean();
        updatePwd.setLdapId(ldapId);
        updatePwd.setIsUsed("1");
        updatePwd.setLdapPwdField("userPassword");
        // Node 2 is built and saved before node 1, so the loaded order PEOPLE then SALES shows
        // that the nodes are sorted by number and not by insertion.
        LdapForwardSyncBean second = forwardSync(ldapId, 2, LdapTestDirectory.SALES);
        LdapForwardSyncBean first = forwardSync(ldapId, 1, LdapTestDirectory.PEOPLE);
        LdapReverseSyncBean reverse = new LdapReverseSyncBean();
        reverse.setLdapId(ldapId);
        reverse.setNum(1);
        reverse.setBaseDomain(LdapTestDirectory.PEOPLE);
        LdapOrgTypeBean orgType = new LdapOrgTypeBean();
        orgType.setLdapId(ldapId);
        orgType.setType("0");
        orgType.setName("ou");
        orgType.setValue("sales");
        LdapOuFlagBean ouFlag = new LdapOuFlagBean();
        ouFlag.setLdapId(ldapId);
        // The same attribute, description, carries the OU flag for all three data types.
        ouFlag.setSubComFlag("description");
        ouFlag.setSubComOaField("subcompany.ou_flag");
        ouFlag.setDeptFlag("description");
        ouFlag.setDeptOaField("department.ou_flag");
        ouFlag.setPersonFlag("description");
        ouFlag.setPersonOaField("employee.ou_flag");
        // The arguments after the OA field are pk, operationType, transRuleFrom and transRule; the
        // nine fields fall into data types 0 to 5 as 1, 2, 3, 1, 1 and 1, and only title and cn
        // name rules, tree-1 and tree-2.
        List<LdapMapFieldBean> fields = Arrays.asList(
                field(ldapId, "0", "ou", "subcompany.code", "1", "1", "1", ""),
                field(ldapId, "1", "ou", "department.code", "1", "2", "1", ""),
                field(ldapId, "1", "distinguishedName", "department.dn", "0", "0", "1", ""),
                field(ldapId, "2", "uid", "employee.loginid", "1", "0", "1", ""),
                field(ldapId, "2", "title", "employee.position", "0", "0", "0", "tree-1"),
                field(ldapId, "2", "cn", "employee.username", "0", "0", "0", "tree-2"),
                field(ldapId, "3", "ou", "subcompany.sub_code", "1", "0", "1", ""),
                field(ldapId, "4", "Description", "department.remark", "0", "0", "1", ""),
                field(ldapId, "5", "sn", "employee.last_name", "1", "0", "1", ""));
        // beanInit runs on each entity before it is saved, as it did on the connection above.
        for (com.zalmevel.intcenter.ldap.entity.LdapBaseBean bean : Arrays.asList(auth, scope, updatePwd, second, first, reverse, orgType, ouFlag)) {
            LdapBeanUtil.beanInit(bean);
        }
        LdapBeanUtil.beanInit(fields);
        authService.save(auth);
        authScopeService.save(scope);
        updatePwdService.save(updatePwd);
        forwardSyncService.saveBatch(Arrays.asList(second, first));
        reverseSyncService.save(reverse);
        orgTypeService.save(orgType);
        ouFlagService.save(ouFlag);
        mapFieldService.saveBatch(fields);
        return connect.getId();
    }

    /**
     * Both nodes sync organisations as well as users.
     */
    private static LdapForwardSyncBean forwardSync(String ldapId, int num, String baseDomain) {
        LdapForwardSyncBean sync = new LdapForwardSyncBean();
        sync.setLdapId(ldapId);
        sync.setNum(num);
        sync.setBaseDomain(baseDomain);
        sync.setSyncOrg("1");
        sync.setSyncUser("1");
        return sync;
    }

    private static LdapMapFieldBean field(String ldapId, String dataType, String ldapAttribute, String oaField, String pk,
                                          String operationType, String transRuleFrom, String transRule) {
        LdapMapFieldBean field = new LdapMapFieldBean();
        field.setLdapId(ldapId);
        field.setDataType(dataType);
        field.setLdapAttribute(ldapAttribute);
        field.setOaField(oaField);
        field.setPk(pk);
        field.setOperationType(operationType);
        field.setTransRuleFrom(transRuleFrom);
        field.setTransRule(transRule);
        return field;
    }

    /**
     * Finds a mapping by its source field name; a missing one throws AssertionError, so the test
     * fails right there.
     */
    private static FieldMappingDefine field(List<FieldMappingDefine> fields, String source) {
        return fields.stream().filter(f -> source.equals(f.getSourceField().getFieldName())).findFirst().orElseThrow(AssertionError::new);
    }

    /**
     * Stubs a distinct Filter for each business type and returns them, so the tests can check by
     * identity which rule landed where.
     */
    private Map<String, Filter> answerFilterRules(String ldapId, String... bizTypes) {
        Map<String, Filter> filters = new HashMap<>();
        for (String bizType : bizTypes) {
            Filter filter = new Filter();
            filters.put(bizType, filter);
            // eq relies on RuleQuoteQuery equality, so the stub answers only a query for module
            // LDAP, this connection's id and that business type; any other query gets Mockito's
            // default null.
            when(filterRuleClient.getFilter(eq(RuleQuoteQuery.builder().module(ICModule.LDAP).bizId(ldapId).bizType(bizType).build())))
                    .thenReturn(filter);
        }
        return filters;
    }

    @Test
    void loadsAForwardConfigurationAndBuildsItsMappingDefinition() throws Exception {
        Long id = storeConfig("AD");
        String ldapId = id + "";
        ConverterDTO dictionary = new ConverterDTO();
        dictionary.setTreeId("tree-1");
        dictionary.setConvertClass(DICTIONARY);
        dictionary.setParam("{\"Engineer\":\"工程师\"}");
        // the converter service knows tree-1 only
        when(convertorInfoRest.getConvertor(anyList())).thenReturn(WeaResult.success(Collections.singletonList(dictionary)));
        when(convertorInfoRest.getConvertor("tree-1")).thenReturn(WeaResult.success(dictionary));
        Map<String, Filter> filters = answerFilterRules(ldapId, "sync_in_sub", "sync_in_dep", "sync_in_emp");
        // The exclude attributes come from a system property keyed by the connection id; it is
        // cleared in finally so that no later load in the same JVM sees it.
        System.setProperty("weaver.ldap.syncin.excludeAttributes." + ldapId, "objectSid,Foo");
        LdapConfigBean config;
        try {
            config = forwardExecutor.getConfig(id);
        } finally {
            System.clearProperty("weaver.ldap.syncin.excludeAttributes." + ldapId);
        }

        assertEquals(TENANT, config.getTenantKey());
        assertEquals(LdapTestDirectory.PEOPLE, config.getLdapConnectBean().getBaseDn());
        assertEquals("uid", config.getLdapAuthBean().getLdapAuthField());
        assertEquals(LdapTestDirectory.SALES, config.getLdapAuthScopeBeans().get(0).getLdapScope());
        assertEquals("userPassword", config.getLdapUpdatePwdBean().getLdapPwdField());
        assertEquals(Arrays.asList(LdapTestDirectory.PEOPLE, LdapTestDirectory.SALES),
                config.getLdapForwardSyncBeans().stream().map(LdapForwardSyncBean::getBaseDomain).collect(Collectors.toList()));
        assertEquals(1, config.getLdapReverseSyncBeans().size());
        // All nine stored fields are loaded, whatever their type.
        assertEquals(9, config.getLdapMapFieldBeans().size());
        assertEquals("sales", config.getLdapOrgTypeBeans().get(0).getValue());
        assertEquals("description", config.getLdapOuFlagBean().getPersonFlag());
        // attribute lists per data type, without distinguishedName
        assertEquals(Collections.singletonList("ou"), config.getSubCompanyAttrList());
        // The department has both ou and distinguishedName mapped, yet only ou is listed.
        assertEquals(Collections.singletonList("ou"), config.getDepartmentAttrList());
        // Employee attributes keep the stored field order: uid, title, cn.
        assertEquals(Arrays.asList("uid", "title", "cn"), config.getEmployeeAttrList());
        assertEquals("title", config.getEmployeeOaLdapFieldMap().get("employee.position"));
        assertEquals("uid", config.getEmployeeLdapFieldMap().get("employee.loginid").getLdapAttribute());
        // limit maps: operation type 1 forbids the update, 2 the add
        assertEquals(Collections.singletonMap("subcompany.code", HrmFieldOperationType.UN_OPERATE), config.getUpdateLimitFieldMap4SubCompany());
        // No subcompany field has operation type 2, so its add-limit map is empty.
        assertTrue(config.getAddLimitFieldMap4SubCompany().isEmpty());
        assertEquals(Collections.singletonMap("department.code", HrmFieldOperationType.UN_OPERATE), config.getAddLimitFieldMap4Department());
        // The key field's operation type is given per data type: ou of type 0 has 1, ou of type 1
        // has 2, and uid has 0.
        assertEquals("1", config.getPkOperationType4SubCompany());
        assertEquals("2", config.getPkOperationType4Department());
        assertEquals("0", config.getPkOperationType4Employee());
        // The LDAP key of employees is the attribute itself, while the OA key drops the table
        // prefix, so subcompany.code gives code.
        assertEquals("uid", config.getPrimaryKey(LdapConfigBean.PK_LDAP, LdapConfigBean.DATA_TYPE_EMPLOYEE));
        assertEquals("code", config.getPrimaryKey(LdapConfigBean.PK_OA, LdapConfigBean.DATA_TYPE_SUBCOMPANY));
        // converter executors through ConvertFactory, one per rule; a rule the service doesn't know has none
        assertEquals("工程师", config.getConvertExecutorMap().get("tree-1").convert(new HashMap<>(), "Engineer"));
        // tree-2 has a key whose executor is null, since the service knew no converter for it.
        assertTrue(config.getConvertExecutorMap().containsKey("tree-2"));
        assertNull(config.getConvertExecutorMap().get("tree-2"));
        // Only converters that the service answered enter the DTO map.
        assertEquals(Collections.singleton("tree-1"), config.getConverterDTOMap().keySet());
        // the directory client binds with the decrypted password
        assertTrue(config.getLdapOperation().isExist(LdapTestDirectory.ANN));
        // Closes the bound client so it holds no connection to the test directory after this
        // point.
        config.getLdapOperation().close();
        // For an AD connection the configuration carries this DC value, while the openldap load
        // below gives "".
        assertEquals("DC=EXAMPLE,DC=COM", config.getLdapDc());
        assertTrue(config.getSubcompanySupport());
        assertEquals("rpc", config.getHrSyncInterfaceType());
        assertSame(filters.get("sync_in_sub"), config.getSubCompanyFilterRule());
        assertSame(filters.get("sync_in_dep"), config.getDepartmentFilterRule());
        assertSame(filters.get("sync_in_emp"), config.getEmployeeFilterRule());
        // The property value is split at commas and lower-cased, so "objectSid,Foo" gives
        // objectsid and foo.
        assertEquals(Arrays.asList("objectsid", "foo"), config.getLdapExcludeAttrList());

        // Builds the general mapping definition from the loaded fields, here with a null argument.
        config.buildGeneralMappingDefine(null);
        List<TableMappingDefine> tables = config.getGeneralMappingDefine().getTableMappingDefineList();
        // There is one table per data type, in type order.
        assertEquals(Arrays.asList("0", "1", "2", "3", "4", "5"), tables.stream().map(TableMappingDefine::getTableType).collect(Collectors.toList()));
        // The field counts match the stored fields per type; unlike the attribute list, the
        // department table keeps distinguishedName, which gives it 2.
        assertEquals(Arrays.asList(1, 2, 3, 1, 1, 1), tables.stream().map(t -> t.getFieldMappingDefineList().size()).collect(Collectors.toList()));
        List<FieldMappingDefine> employeeFields = tables.get(2).getFieldMappingDefineList();
        FieldMappingDefine title = field(employeeFields, "title");
        assertEquals("title", title.getSourceField().getFieldName());
        assertEquals("employee.position", title.getTargetField().getFieldName());
        // the mapping runs the converter bean by its name, with the rule's param
        assertEquals(DICTIONARY, title.getConvert().getName());
        // The conversion applies the param stored with the converter, so Engineer maps to the
        // dictionary's value.
        assertEquals("工程师", title.getConvert().convert("Engineer"));
        // a rule the service doesn't know, and a field without a rule, pass the value on
        assertEquals(PASS_THROUGH, field(employeeFields, "cn").getConvert().getName());
        // cn's rule tree-2 is unknown and uid has no rule, so both pass the value through
        // unchanged.
        assertEquals("Ann", field(employeeFields, "cn").getConvert().convert("Ann"));
        assertEquals("ann", field(employeeFields, "uid").getConvert().convert("ann"));
    }

    @Test
    void anEmptyConverterAnswerLeavesTheMapEmpty() throws Exception {
        Long id = storeConfig("openldap");
        // The converter mock is left unstubbed here, so Mockito answers null to every lookup, and
        // the load has to cope with no converter information.
        LdapConfigBean config = forwardExecutor.getConfig(id);
        assertTrue(config.getConverterDTOMap().isEmpty());
        // An openldap connection gives an empty DC.
        assertEquals("", config.getLdapDc());
        config.buildGeneralMappingDefine(null);
        FieldMappingDefine title = field(config.getGeneralMappingDefine().getTableMappingDefineList().get(2).getFieldMappingDefineList(), "title");
        // With no converter known, even title falls back to pass-through.
        assertEquals(PASS_THROUGH, title.getConvert().getName());
        assertEquals("Engineer", title.getConvert().convert("Engineer"));
    }

    @Test
    void aFailingFilterRuleServiceFailsTheLoad() throws Exception {
        Long id = storeConfig("openldap");
        // From here on every filter query throws, which fails the load.
        when(filterRuleClient.getFilter(any(RuleQuoteQuery.class))).thenThrow(new IllegalStateException("down"));
        // The forward executor wraps the failure in a RuntimeException whose cause is the mock's
        // exception.
        RuntimeException e = assertThrows(RuntimeException.class, () -> forwardExecutor.getConfig(id));
        assertTrue(e.getCause() instanceof IllegalStateException);
        // The reverse load only has to throw some RuntimeException; IllegalStateException is one
        // itself, so wrapping is not checked there.
        assertThrows(RuntimeException.class, () -> reverseExecutor.getConfig(id));
    }

    @Test
    void theActingEmployeeIsTheCurrentUserElseTheRpcEmployeeElseTheCreatorElseTheAdmin() {
        // With no current user and no remote-call employee, the creator id passed in is used.
        assertEquals(creator.getId(), forwardExecutor.getSimpleEmployee(creator.getId(), TENANT).getId());
        // The id -1 matches no employee, so both executors fall back to the tenant's admin.
        assertEquals(admin.getId(), forwardExecutor.getSimpleEmployee(-1L, TENANT).getId());
        assertEquals(admin.getId(), reverseExecutor.getSimpleEmployee(-1L, TENANT).getId());
        // the employee a remote call runs for comes before the creator
        TenantRpcContext.setEmployeeIdLong(admin.getId());
        // Once a remote-call employee is set, it wins over the creator.
        assertEquals(admin.getId(), forwardExecutor.getSimpleEmployee(creator.getId(), TENANT).getId());
        SimpleEmployee current = new SimpleEmployee();
        current.setId(7L);
        UserContext.setCurrentUser(current);
        // A current user, once set, is returned as the very same instance, ahead of the
        // remote-call employee.
        assertSame(current, forwardExecutor.getSimpleEmployee(creator.getId(), TENANT));
    }

    @Test
    void aNullIdGivesAnEmptyConfiguration() {
        // A null id throws nothing, and both executors answer a configuration without a
        // connection.
        assertNull(forwardExecutor.getConfig(null).getLdapConnectBean());
        assertNull(reverseExecutor.getConfig(null).getLdapConnectBean());
    }

    @Test
    void loadsAReverseConfiguration() throws Exception {
        Long id = storeConfig("openldap");
        String ldapId = id + "";
        // The reverse load asks for the sync_out business types.
        Map<String, Filter> filters = answerFilterRules(ldapId, "sync_out_sub", "sync_out_dep", "sync_out_emp");
        // The reverse load reads its own syncout property, and "Mail,cn" is expected back as mail
        // and cn.
        System.setProperty("weaver.ldap.syncout.excludeAttributes." + ldapId, "Mail,cn");
        com.zalmevel.intcenter.ldap.framework.config.output.LdapConfigBean config;
        try {
            config = reverseExecutor.getConfig(id);
        } finally {
            System.clearProperty("weaver.ldap.syncout.excludeAttributes." + ldapId);
        }

        assertEquals(TENANT, config.getTenantKey());
        assertEquals("uid", config.getLdapAuthBean().getLdapAuthField());
        assertEquals(LdapTestDirectory.SALES, config.getLdapAuthScopeBeans().get(0).getLdapScope());
        assertEquals("userPassword", config.getLdapUpdatePwdBean().getLdapPwdField());
        // The reverse configuration also loads both forward nodes.
        assertEquals(2, config.getLdapForwardSyncBeans().size());
        assertEquals(LdapTestDirectory.PEOPLE, config.getLdapReverseSyncBeans().get(0).getBaseDomain());
        assertEquals("sales", config.getLdapOrgTypeBeans().get(0).getValue());
        assertEquals("department.ou_flag", config.getLdapOuFlagBean().getDeptOaField());
        // the OU flags come first as one field per data type, then the configured fields of types 3 to 5
        assertEquals(Arrays.asList("id", "ouFlag", "subCode"), config.getSubCompanyAttrList());
        // OA field names lose the table prefix and become camel case, so department.remark gives
        // remark, subcompany.sub_code gives subCode and employee.last_name gives lastName.
        assertEquals(Arrays.asList("id", "ouFlag", "remark"), config.getDepartmentAttrList());
        assertEquals(Arrays.asList("id", "ouFlag", "lastName"), config.getEmployeeAttrList());
        // In the subcompany map, description still points at the OU flag, since no configured
        // type-3 field uses that attribute.
        assertEquals("ouFlag", config.getSubCompanyLdapOaFieldMap().get("description"));
        // a configured field of the same attribute replaces the OU flag in the per-type maps
        assertEquals("remark", config.getDepartmentLdapOaFieldMap().get("description"));
        // The field map holds the configured field itself.
        assertEquals("department.remark", config.getDepartmentLdapFieldMap().get("description").getOaField());
        assertEquals("lastName", config.getEmployeeLdapOaFieldMap().get("sn"));
        // ou is the key of type 3 and sn the key of type 5, while the type-4 field is not a key,
        // so the department key is "".
        assertEquals("ou", config.getLdapSubComPkField());
        assertEquals("", config.getLdapDepPkField());
        assertEquals("sn", config.getLdapEmpPkField());
        assertTrue(config.getLdapOperation().isExist(LdapTestDirectory.BOSS));
        config.getLdapOperation().close();
        assertSame(filters.get("sync_out_sub"), config.getSubCompanyFilterRule());
        assertSame(filters.get("sync_out_dep"), config.getDepartmentFilterRule());
        assertSame(filters.get("sync_out_emp"), config.getEmployeeFilterRule());
        assertEquals(Arrays.asList("mail", "cn"), config.getOaExcludeAttrList());
    }
}
