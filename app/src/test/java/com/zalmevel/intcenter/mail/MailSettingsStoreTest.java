/*
 * Exercises the mail settings store against the test-profile database. It runs a reflective save,
 * read, update and delete round trip through every MailBaseService bean. It then checks the insert
 * fill, tenant filtering, the cross-tenant reads getById_MailBase and getList_tk, the partial
 * update updateIncvalue, the text form of manual sync content, and cache key registration. Each
 * test sets a tenant and a user on the thread through actAs, and clearContext removes them
 * afterwards. Random tenant keys keep one test from seeing another's rows. Raw JdbcTemplate
 * queries read what the services hide, such as logically deleted rows, delete_type and
 * update_time.
 */
package com.zalmevel.intcenter.mail;

import com.baomidou.mybatisplus.core.config.GlobalConfig;
import com.baomidou.mybatisplus.core.toolkit.GlobalConfigUtils;
import com.zalmevel.common.cache.base.BaseCache;
import com.zalmevel.intcenter.IntcenterApplication;
import com.zalmevel.intcenter.mail.cache.MailCacheKey;
import com.zalmevel.intcenter.mail.cache.MailModuleKey;
import com.zalmevel.intcenter.mail.dao.MailInterfaceParamsDao;
import com.zalmevel.intcenter.mail.dao.MailParamFieldDao;
import com.zalmevel.intcenter.mail.dao.MailParamFieldValueDao;
import com.zalmevel.intcenter.mail.dao.MailSyncSettingDao;
import com.zalmevel.intcenter.mail.entity.MailBaseSettingBean;
import com.zalmevel.intcenter.mail.entity.MailFilterBean;
import com.zalmevel.intcenter.mail.entity.MailInterfaceParamsBean;
import com.zalmevel.intcenter.mail.entity.MailManualSyncBean;
import com.zalmevel.intcenter.mail.entity.MailParamFieldBean;
import com.zalmevel.intcenter.mail.entity.MailParamFieldValueBean;
import com.zalmevel.intcenter.mail.entity.MailProductBean;
import com.zalmevel.intcenter.mail.entity.MailSyncSettingBean;
import com.zalmevel.intcenter.mail.entity.MailTransformRuleBean;
import com.zalmevel.intcenter.mail.interceptor.MailIdGenerator;
import com.zalmevel.intcenter.mail.interceptor.MailMetaObjectHandler;
import com.zalmevel.intcenter.mail.service.MailBaseService;
import com.zalmevel.intcenter.mail.service.MailBaseSettingService;
import com.zalmevel.intcenter.mail.service.MailFilterService;
import com.zalmevel.intcenter.mail.service.MailInterfaceParamsService;
import com.zalmevel.intcenter.mail.service.MailManualSyncService;
import com.zalmevel.intcenter.mail.service.MailParamFieldService;
import com.zalmevel.intcenter.mail.service.MailParamFieldValueService;
import com.zalmevel.intcenter.mail.service.MailProductService;
import com.zalmevel.intcenter.mail.service.MailSyncSettingService;
import com.zalmevel.intcenter.mail.service.MailTransformRuleService;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;
import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(classes = IntcenterApplication.class, webEnvironment = SpringBootTest.WebEnvironment.NONE)
@ActiveProfiles("test")
class MailSettingsStoreTest {

    /**
     * Spring injects every bean of type MailBaseService here, which is the set the round-trip test
     * walks.
     */
    @Autowired
    private List<MailBaseService<?>> services;
    @Autowired
    private MailBaseSettingService baseSettingService;
    @Autowired
    private MailProductService productService;
    @Autowired
    private MailFilterService filterService;
    @Autowired
    private MailTransformRuleService transformRuleService;
    @Autowired
    private MailInterfaceParamsService interfaceParamsService;
    @Autowired
    private MailParamFieldService paramFieldService;
    @Autowired
    private MailParamFieldValueService paramFieldValueService;
    @Autowired
    private MailSyncSettingService syncSettingService;
    @Autowired
    private MailManualSyncService manualSyncService;
    @Autowired
    private MailInterfaceParamsDao interfaceParamsDao;
    @Autowired
    private MailParamFieldDao paramFieldDao;
    @Autowired
    private MailParamFieldValueDao paramFieldValueDao;
    @Autowired
    private MailSyncSettingDao syncSettingDao;
    @Autowired
    private BaseCache baseCache;
    @Autowired
    private JdbcTemplate jdbcTemplate;
    @Autowired
    private SqlSessionFactory sqlSessionFactory;

    /**
     * Both contexts live on the thread, so clearing them keeps one test's tenant and user out of
     * the next test.
     */
    @AfterEach
    void clearContext() {
        TenantContext.setCurrentTenant(null);
        UserContext.setCurrentUser(null);
    }

    /** Sets a fresh tenant and user for this thread and answers the tenant key. */
    private static String actAs(long userId) {
        // A random eight-character suffix gives each call a new tenant, for example t-mail-
        // followed by eight hex digits, with no rows from earlier tests.
        return actAs("t-mail-" + UUID.randomUUID().toString().substring(0, 8), userId);
    }

    /**
     * Also used directly to return to an earlier tenant by its key, as the cross-tenant tests do
     * to delete or re-read their own rows.
     */
    private static String actAs(String tenantKey, long userId) {
        Tenant tenant = new Tenant();
        tenant.setTenantKey(tenantKey);
        TenantContext.setCurrentTenant(tenant);
        SimpleEmployee user = new SimpleEmployee();
        user.setId(userId);
        UserContext.setCurrentUser(user);
        return tenantKey;
    }

    @Test
    void everySettingIsSavedReadUpdatedAndLogicallyDeletedThroughItsService() throws Exception {
        actAs(1L);
        // Pins the number of service beans, so adding or removing a mail service means changing
        // this count.
        assertEquals(17, services.size());
        for (MailBaseService<?> service : services) {
            walk(service);
        }
    }

    /**
     * Runs the whole save, read, update and logical-delete cycle for one service, and uses the
     * entity's simple name as the failure message.
     */
    @SuppressWarnings("unchecked")
    private <T> void walk(MailBaseService<T> service) throws Exception {
        Class<T> type = service.getEntityClass();
        // The entity needs a public no-argument constructor.
        T bean = type.getDeclaredConstructor().newInstance();
        // getDeclaredFields returns only the class's own fields, so inherited ones are left for
        // the insert to fill. Static constants are filtered out.
        List<Field> own = List.of(type.getDeclaredFields()).stream()
                .filter(f -> !Modifier.isStatic(f.getModifiers())).collect(Collectors.toList());
        for (Field f : own) {
            // The fields are private, so they are opened for both the writes here and the reads in
            // the comparisons below.
            f.setAccessible(true);
            f.set(bean, sample(f));
        }
        assertTrue(service.save(bean), type.getSimpleName());
        // save is expected to have written the generated id back into the bean, which getId then
        // returns.
        Long id = (Long) type.getMethod("getId").invoke(bean);

        T read = service.getById(id);
        // Each own field must read back equal, so the sample values are chosen to survive storage:
        // short strings, a long above int range, and dates on whole seconds.
        for (Field f : own) {
            assertEquals(f.get(bean), f.get(read), type.getSimpleName() + "." + f.getName());
        }

        // The first of the declared fields is changed, whatever its position in the class.
        Field changed = own.get(0);
        // String fields get "changed", primitive int fields get 8, and every other type gets 8L.
        // The set only succeeds if the first field accepts the value chosen for it.
        Object newValue = changed.getType() == String.class ? "changed" : changed.getType() == int.class ? (Object) 8 : (Object) 8L;
        changed.set(read, newValue);
        assertTrue(service.updateById(read), type.getSimpleName());
        // Re-reads the row from the service rather than trusting the in-memory bean.
        assertEquals(newValue, changed.get(service.getById(id)), type.getSimpleName());

        // Removal is logical: the service then returns null, yet the raw row is still in the table
        // with delete_type 1.
        assertTrue(service.removeById(id), type.getSimpleName());
        assertNull(service.getById(id), type.getSimpleName());
        // The table name comes from the entity's MyBatis-Plus @TableName, so the raw query reads
        // the same table the service wrote.
        String table = type.getAnnotation(com.baomidou.mybatisplus.annotation.TableName.class).value();
        assertEquals(1, jdbcTemplate.queryForObject(
                "select delete_type from " + table + " where id = ?", Integer.class, id), type.getSimpleName());
    }

    private static Object sample(Field f) {
        Class<?> t = f.getType();
        if (t == String.class) {
            // Uses at most the first ten characters of the field name. For example, productttype
            // becomes productttyp, and paramvalue stays whole.
            return f.getName().substring(0, Math.min(10, f.getName().length()));
        } else if (t == Long.class || t == long.class) {
            // 4,000,000,000 is above Integer.MAX_VALUE (2,147,483,647), so a column that cuts the
            // value to int would fail the read-back check.
            return 4_000_000_000L;
        } else if (t == Integer.class || t == int.class) {
            return 7;
        } else if (t == Date.class) {
            // Drops the milliseconds. For example, 1234567 ms becomes 1234000, so the value still
            // compares equal if only whole seconds are stored.
            return new Date(System.currentTimeMillis() / 1000 * 1000);
        } else if (t == List.class) {
            // List fields get two longs, one of them above int range, which tests the stored form
            // of the list.
            return List.of(1L, 4_000_000_000L);
        }
        // Any other field type stops the walk and names the field in the exception.
        throw new IllegalArgumentException(f.toString());
    }

    @Test
    void insertFillsIdTimesCreatorAndTenant() {
        // Checks that the MyBatis-Plus global configuration uses the mail id generator and the
        // mail meta-object handler.
        GlobalConfig globalConfig = GlobalConfigUtils.getGlobalConfig(sqlSessionFactory.getConfiguration());
        assertTrue(globalConfig.getIdentifierGenerator() instanceof MailIdGenerator);
        assertTrue(globalConfig.getMetaObjectHandler() instanceof MailMetaObjectHandler);
        String tenantKey = actAs(31L);
        MailBaseSettingBean bean = new MailBaseSettingBean();
        bean.setName("qq");
        // Only the name is set, so everything the assertions find beyond it was filled in by the
        // insert.
        baseSettingService.save(bean);

        MailBaseSettingBean read = baseSettingService.getById(bean.getId());
        assertNotNull(read.getId());
        assertNotNull(read.getCreateTime());
        // Right after the insert, the create time and the update time are the same value.
        assertEquals(read.getCreateTime(), read.getUpdateTime());
        // The creator comes from the user in UserContext and the tenant key from TenantContext.
        assertEquals(31L, read.getCreator());
        assertEquals(tenantKey, read.getTenantKey());
        // A freshly inserted row has delete_type 0.
        assertEquals(0, jdbcTemplate.queryForObject(
                "select delete_type from ic_mail_basesetting where id = ?", Integer.class, bean.getId()));
    }

    @Test
    void secondTenantSeesNoRowsOfTheFirstButIgnoringDaosDo() {
        actAs(1L);
        MailFilterBean filter = new MailFilterBean();
        filter.setBaseId(5L);
        filterService.save(filter);
        MailTransformRuleBean rule = new MailTransformRuleBean();
        rule.setRuleName("upper");
        transformRuleService.save(rule);

        // A fresh random tenant, so the rows above belong to a tenant the services now treat as
        // foreign.
        actAs(2L);
        // The other tenant's filter row is hidden from getById and from list, and updating it
        // reports false.
        assertNull(filterService.getById(filter.getId()));
        assertTrue(filterService.list().stream().noneMatch(f -> f.getId().equals(filter.getId())));
        filter.setBaseId(6L);
        assertFalse(filterService.updateById(filter));
        // Transform rules are read across tenants, unlike filters.
        assertEquals("upper", transformRuleService.getById(rule.getId()).getRuleName());
    }

    @Test
    void getByIdMailBaseFindsBaseSettingsAndProductsOfAnyTenant() {
        String first = actAs(1L);
        MailBaseSettingBean setting = new MailBaseSettingBean();
        setting.setProducttype("tencent");
        baseSettingService.save(setting);
        MailProductBean product = new MailProductBean();
        product.setProductname("企业邮箱");
        productService.save(product);

        actAs(2L);
        // getById_MailBase finds another tenant's base setting and product, while the ordinary
        // getById returns null.
        assertEquals("tencent", baseSettingService.getById_MailBase(setting.getId()).getProducttype());
        assertEquals("企业邮箱", productService.getById_MailBase(product.getId()).getProductname());
        assertNull(baseSettingService.getById(setting.getId()));

        // Switches back to the owning tenant, because only it can remove the row through the
        // service.
        actAs(first, 1L);
        baseSettingService.removeById(setting.getId());
        // After logical deletion, even the cross-tenant read returns null.
        assertNull(baseSettingService.getById_MailBase(setting.getId()));
    }

    @Test
    void getListTkListsTheRowsOfOneBaseSettingAcrossTenants() {
        actAs(1L);
        MailBaseSettingBean setting = new MailBaseSettingBean();
        // A random product type, so the parameter field saved below is the only one that matches
        // this setting.
        setting.setProducttype("pt-" + UUID.randomUUID());
        baseSettingService.save(setting);
        Long baseId = setting.getId();

        MailInterfaceParamsBean params = new MailInterfaceParamsBean();
        // The interface parameters hold the base id as a string, while the other tables use a
        // Long.
        params.setBaseId(String.valueOf(baseId));
        params.setCorpid("corp");
        interfaceParamsService.save(params);
        MailInterfaceParamsBean otherParams = new MailInterfaceParamsBean();
        // Decoys with another base id or product type. Each expected list below holds only the
        // matching row.
        otherParams.setBaseId("1");
        interfaceParamsService.save(otherParams);

        MailParamFieldBean field = new MailParamFieldBean();
        // The field is not given the base id. It is linked to the setting only through the
        // setting's product type, yet getList_tk(baseId) must still return it.
        field.setProductttype(setting.getProducttype());
        field.setFieldname("domain");
        paramFieldService.save(field);
        MailParamFieldBean otherField = new MailParamFieldBean();
        otherField.setProductttype("other");
        paramFieldService.save(otherField);

        MailParamFieldValueBean value = new MailParamFieldValueBean();
        value.setSettingid(baseId);
        value.setParamvalue("mail.example.com");
        paramFieldValueService.save(value);
        MailParamFieldValueBean otherValue = new MailParamFieldValueBean();
        otherValue.setSettingid(1L);
        paramFieldValueService.save(otherValue);

        MailSyncSettingBean sync = new MailSyncSettingBean();
        sync.setBaseId(baseId);
        sync.setSource("hr");
        syncSettingService.save(sync);

        // Switches to another tenant, so every list below has to come across tenants.
        actAs(2L);
        assertEquals(List.of("corp"), interfaceParamsDao.getList_tk(baseId).stream()
                .map(MailInterfaceParamsBean::getCorpid).collect(Collectors.toList()));
        assertEquals(List.of("domain"), paramFieldDao.getList_tk(baseId).stream()
                .map(MailParamFieldBean::getFieldname).collect(Collectors.toList()));
        assertEquals(List.of("mail.example.com"), paramFieldValueDao.getList_tk(baseId).stream()
                .map(MailParamFieldValueBean::getParamvalue).collect(Collectors.toList()));
        assertEquals(List.of("hr"), syncSettingDao.getList_tk(baseId).stream()
                .map(MailSyncSettingBean::getSource).collect(Collectors.toList()));
    }

    @Test
    void updateIncvalueUpdatesTheSetFieldsOfTheRowTheIdNamesInAnyTenant() {
        String tenant = actAs(1L);
        MailInterfaceParamsBean params = new MailInterfaceParamsBean();
        params.setCorpid("corp");
        params.setMailurl("old");
        interfaceParamsService.save(params);
        MailParamFieldBean field = new MailParamFieldBean();
        field.setFieldname("domain");
        field.setSort(1L);
        paramFieldService.save(field);
        MailParamFieldValueBean value = new MailParamFieldValueBean();
        value.setParamname("domain");
        value.setParamvalue("old");
        paramFieldValueService.save(value);
        MailInterfaceParamsBean untouched = new MailInterfaceParamsBean();
        untouched.setMailurl("old");
        interfaceParamsService.save(untouched);

        actAs(2L);
        // The update bean carries only the id and one field, and its other fields are null.
        MailInterfaceParamsBean paramsUpdate = new MailInterfaceParamsBean();
        paramsUpdate.setId(params.getId());
        paramsUpdate.setMailurl("new");
        interfaceParamsDao.updateIncvalue(paramsUpdate);
        MailParamFieldBean fieldUpdate = new MailParamFieldBean();
        fieldUpdate.setId(field.getId());
        fieldUpdate.setSort(2L);
        paramFieldDao.updateIncvalue(fieldUpdate);
        MailParamFieldValueBean valueUpdate = new MailParamFieldValueBean();
        valueUpdate.setId(value.getId());
        valueUpdate.setParamvalue("new");
        paramFieldValueDao.updateIncvalue(valueUpdate);

        // corpid is unchanged and mailurl is new, so null fields in the update bean are not
        // written. The two columns are joined with || and split on the comma.
        assertEquals(List.of("corp", "new"), jdbcTemplate.queryForList(
                "select corpid || ',' || mailurl from ic_mail_interfaceparams where id = ?", String.class, params.getId())
                .stream().flatMap(s -> List.of(s.split(",")).stream()).collect(Collectors.toList()));
        // Another row of the same table keeps its old mailurl, so the update reaches only the row
        // that the id names.
        assertEquals("old", jdbcTemplate.queryForObject(
                "select mailurl from ic_mail_interfaceparams where id = ?", String.class, untouched.getId()));
        assertEquals("domain,2", jdbcTemplate.queryForObject(
                "select fieldname || ',' || sort from ic_mail_productparam where id = ?", String.class, field.getId()));
        assertEquals("domain,new", jdbcTemplate.queryForObject(
                "select param_name || ',' || param_value from ic_mail_paramvalue where id = ?", String.class, value.getId()));

        // 只有 id 的更新同样写入填充的修改时间
        Timestamp old = Timestamp.valueOf("2000-01-01 00:00:00");
        // Backdates update_time, so any refreshed value shows as later.
        jdbcTemplate.update("update ic_mail_interfaceparams set update_time = ? where id = ?", old, untouched.getId());
        MailInterfaceParamsBean idOnly = new MailInterfaceParamsBean();
        idOnly.setId(untouched.getId());
        interfaceParamsDao.updateIncvalue(idOnly);
        assertTrue(jdbcTemplate.queryForObject(
                "select update_time from ic_mail_interfaceparams where id = ?", Timestamp.class, untouched.getId()).after(old));
        // 从库中读出的记录带着旧的修改时间，更新时同样换成当前时间
        jdbcTemplate.update("update ic_mail_interfaceparams set update_time = ? where id = ?", old, untouched.getId());
        // Reads the row as the tenant that saved it, so the bean passed to updateIncvalue carries
        // its stored, backdated update time.
        actAs(tenant, 1L);
        interfaceParamsDao.updateIncvalue(interfaceParamsDao.selectById(untouched.getId()));
        assertTrue(jdbcTemplate.queryForObject(
                "select update_time from ic_mail_interfaceparams where id = ?", Timestamp.class, untouched.getId()).after(old));
    }

    @Test
    void manualSyncContentIsSavedAndReadBack() {
        actAs(1L);
        MailManualSyncBean bean = new MailManualSyncBean();
        // 5,000,000,000 is above int range, so the stored form has to keep the full long.
        bean.setSyncContent(List.of(3L, 5_000_000_000L));
        assertTrue(manualSyncService.save(bean));
        // The list is stored as text in bracketed, comma-separated form with no spaces.
        assertEquals("[3,5000000000]", jdbcTemplate.queryForObject(
                "select sync_content from ic_mail_manualsync where id = ?", String.class, bean.getId()));

        // Read back through list and filtered by id, so the conversion from text back to a list of
        // longs is exercised on a full read.
        List<Long> read = manualSyncService.list().stream()
                .filter(b -> b.getId().equals(bean.getId())).findFirst().orElseThrow().getSyncContent();
        assertEquals(List.of(3L, 5_000_000_000L), read);
    }

    @Test
    void keyClassIsRegisteredWithTheCacheAtStart() {
        // The mail cache key class must already be registered under the mail module key once the
        // context has started.
        assertTrue(baseCache.isRegistered(MailModuleKey.INTCENTER_MAIL, MailCacheKey.class));
    }
}
