/*
 * Saves and reads LDAP configuration through the MyBatis-Plus services and checks that rows are
 * stamped with, and filtered by, the tenant in TenantContext. tenant puts a tenant key in context,
 * and clearTenant removes it after each test. The tests cover a connection with its auth,
 * forward-sync and OU-flag settings, and services fetched by class name from
 * CustomizeSpringContextHolder. They also run a reflective round trip over five more setting
 * services and check what startup registers in the cache and in system properties.
 */
package com.zalmevel.intcenter.ldap;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.IService;
import com.zalmevel.common.cache.base.BaseCache;
import com.zalmevel.framework.spring.context.CustomizeSpringContextHolder;
import com.zalmevel.intcenter.IntcenterApplication;
import com.zalmevel.intcenter.ldap.cache.LdapCacheKey;
import com.zalmevel.intcenter.ldap.cache.LdapModuleKey;
import com.zalmevel.intcenter.ldap.entity.LdapAuthBean;
import com.zalmevel.intcenter.ldap.entity.LdapBaseBean;
import com.zalmevel.intcenter.ldap.entity.LdapConnectBean;
import com.zalmevel.intcenter.ldap.entity.LdapForwardSyncBean;
import com.zalmevel.intcenter.ldap.entity.LdapHrmRequestLogBean;
import com.zalmevel.intcenter.ldap.entity.LdapOuFlagBean;
import com.zalmevel.intcenter.ldap.entity.LdapSyncDataBean;
import com.zalmevel.intcenter.ldap.service.LdapAuthScopeService;
import com.zalmevel.intcenter.ldap.service.LdapAuthService;
import com.zalmevel.intcenter.ldap.service.LdapConnectService;
import com.zalmevel.intcenter.ldap.service.LdapForwardSyncService;
import com.zalmevel.intcenter.ldap.service.LdapHrmRequestLogService;
import com.zalmevel.intcenter.ldap.service.LdapMapFieldService;
import com.zalmevel.intcenter.ldap.service.LdapOrgTypeService;
import com.zalmevel.intcenter.ldap.service.LdapOuFlagService;
import com.zalmevel.intcenter.ldap.service.LdapReverseSyncService;
import com.zalmevel.intcenter.ldap.service.LdapUpdatePwdService;
import com.zalmevel.intcenter.ldap.service.impl.LdapHrmRequestLogServiceImpl;
import com.zalmevel.intcenter.ldap.service.impl.LdapSyncDataServiceImpl;
import com.zalmevel.intcenter.ldap.util.LdapBeanUtil;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.security.context.TenantContext;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The LDAP configuration store through the program: services over the DAOs on the in-memory H2
 * database, with the tenant-line filter.
 */
@SpringBootTest(classes = IntcenterApplication.class, webEnvironment = SpringBootTest.WebEnvironment.NONE)
@ActiveProfiles("test")
class LdapConfigStoreTest {

    @Autowired
    private LdapConnectService ldapConnectService;
    @Autowired
    private LdapAuthService ldapAuthService;
    @Autowired
    private LdapForwardSyncService ldapForwardSyncService;
    @Autowired
    private LdapOuFlagService ldapOuFlagService;
    @Autowired
    private LdapAuthScopeService ldapAuthScopeService;
    @Autowired
    private LdapUpdatePwdService ldapUpdatePwdService;
    @Autowired
    private LdapReverseSyncService ldapReverseSyncService;
    @Autowired
    private LdapMapFieldService ldapMapFieldService;
    @Autowired
    private LdapOrgTypeService ldapOrgTypeService;
    @Autowired
    private BaseCache baseCache;

    @AfterEach
    void clearTenant() {
        TenantContext.setCurrentTenant(null);
    }

    private static void tenant(String key) {
        Tenant tenant = new Tenant();
        tenant.setTenantKey(key);
        TenantContext.setCurrentTenant(tenant);
    }

    @Test
    void savesAndReadsAConnectionAndItsSettingsForTheCurrentTenant() {
        tenant("store-t1");
        LdapConnectBean connect = new LdapConnectBean();
        // Every bean here passes through LdapBeanUtil.beanInit before save, whether its fields are
        // filled before or after that call.
        LdapBeanUtil.beanInit(connect);
        connect.setLdapName("test");
        connect.setIsUsed("1");
        connect.setIp("127.0.0.1");
        connect.setPort("389");
        connect.setBaseDn("dc=example,dc=com");
        connect.setIsSSL("0");
        connect.setConnectTimeout(5);
        assertTrue(ldapConnectService.save(connect));
        // save writes the generated id back into the bean; the settings refer to the connection by
        // that id as a string in ldapId.
        String ldapId = connect.getId() + "";

        // Two auth rows, only one with isUsed 1, so the lookup below filtered on isUsed 1 must
        // return uid and not cn.
        LdapAuthBean unused = new LdapAuthBean();
        unused.setLdapId(ldapId);
        unused.setIsUsed("0");
        unused.setLdapAuthField("cn");
        LdapAuthBean auth = new LdapAuthBean();
        auth.setLdapId(ldapId);
        auth.setIsUsed("1");
        auth.setLdapAuthField("uid");
        LdapBeanUtil.beanInit(Arrays.asList(unused, auth));
        assertTrue(ldapAuthService.saveBatch(Arrays.asList(unused, auth)));
        // Sync rows are saved with num 2 first, so reading back 1, 2 shows that orderByAsc did the
        // sorting, not insertion order.
        for (int num : new int[]{2, 1}) {
            LdapForwardSyncBean sync = new LdapForwardSyncBean();
            sync.setLdapId(ldapId);
            sync.setNum(num);
            sync.setBaseDomain("ou=n" + num + ",dc=example,dc=com");
            LdapBeanUtil.beanInit(sync);
            assertTrue(ldapForwardSyncService.save(sync));
        }
        LdapOuFlagBean ouFlag = new LdapOuFlagBean();
        ouFlag.setLdapId(ldapId);
        ouFlag.setPersonFlag("description");
        ouFlag.setPersonObjectClass("inetOrgPerson");
        LdapBeanUtil.beanInit(ouFlag);
        assertTrue(ldapOuFlagService.save(ouFlag));

        // read as the sync configuration loader reads it
        LdapConnectBean read = ldapConnectService.getOne(new QueryWrapper<LdapConnectBean>().eq("id", ldapId));
        assertEquals("dc=example,dc=com", read.getBaseDn());
        assertEquals(5, read.getConnectTimeout());
        // tenantKey was never set on the bean, yet the row read back carries store-t1, the tenant
        // in context at save time.
        assertEquals("store-t1", read.getTenantKey());
        assertEquals("uid", ldapAuthService.getOne(new QueryWrapper<LdapAuthBean>().eq("ldapId", ldapId).eq("isUsed", "1")).getLdapAuthField());
        List<LdapForwardSyncBean> syncs = ldapForwardSyncService.list(new QueryWrapper<LdapForwardSyncBean>().eq("ldapId", ldapId).orderByAsc("num"));
        assertEquals(Arrays.asList(1, 2), syncs.stream().map(LdapForwardSyncBean::getNum).collect(Collectors.toList()));
        assertEquals("inetOrgPerson", ldapOuFlagService.getOne(new QueryWrapper<LdapOuFlagBean>().eq("ldapId", ldapId)).getPersonObjectClass());

        // another tenant sees none of it
        tenant("store-t2");
        // Under store-t2 the same id query finds nothing, so reads are limited to the current
        // tenant's rows.
        assertNull(ldapConnectService.getOne(new QueryWrapper<LdapConnectBean>().eq("id", ldapId)));
        assertTrue(ldapForwardSyncService.list(new QueryWrapper<LdapForwardSyncBean>().eq("ldapId", ldapId)).isEmpty());

        // a removed row is gone for its own tenant too
        tenant("store-t1");
        // Back under the owning tenant, removeById succeeds and the row can no longer be read.
        assertTrue(ldapConnectService.removeById(connect.getId()));
        assertNull(ldapConnectService.getOne(new QueryWrapper<LdapConnectBean>().eq("id", ldapId)));
    }

    @Test
    void servicesLookedUpByClassNameSaveAndListForTheConverters() {
        tenant("store-t3");
        // The bean is fetched by the implementation's fully qualified class name and typed as the
        // service interface.
        LdapHrmRequestLogService logService = CustomizeSpringContextHolder.getBean(
                LdapHrmRequestLogServiceImpl.class.getName(), LdapHrmRequestLogService.class);
        LdapHrmRequestLogBean log = new LdapHrmRequestLogBean();
        LdapBeanUtil.beanInit(log);
        log.setCreator(0L);
        log.setTaskId("11");
        log.setDataType("3");
        log.setRequestData("{\"positions\":[]}");
        assertTrue(logService.save(log));
        assertEquals("{\"positions\":[]}", logService.getById(log.getId()).getRequestData());

        LdapSyncDataServiceImpl syncDataService = CustomizeSpringContextHolder.getBean(
                LdapSyncDataServiceImpl.class.getName(), LdapSyncDataServiceImpl.class);
        LdapSyncDataBean data = new LdapSyncDataBean();
        data.setLdapId("5");
        data.setDataType("2");
        data.setSyncType("1");
        data.setOaId("900");
        data.setRdn("uid=boss,ou=people,dc=example,dc=com");
        LdapBeanUtil.beanInit(data);
        assertTrue(syncDataService.save(data));
        // The explicit tenant_key condition names the same tenant as the context, so exactly the
        // one saved row matches.
        List<LdapSyncDataBean> found = syncDataService.list(new QueryWrapper<LdapSyncDataBean>()
                .eq("ldapId", "5").eq("dataType", "2").eq("syncType", "1").eq("oaId", "900").eq("tenant_key", "store-t3"));
        assertEquals(1, found.size());
        assertEquals("uid=boss,ou=people,dc=example,dc=com", found.get(0).getRdn());
    }

    @Test
    void everyOtherSettingIsSavedAndReadBackThroughItsService() throws Exception {
        tenant("store-t4");
        // Five services share walk; each one's entity class is filled, saved and compared field by
        // field.
        for (IService<?> service : Arrays.asList(ldapAuthScopeService, ldapUpdatePwdService,
                ldapReverseSyncService, ldapMapFieldService, ldapOrgTypeService)) {
            walk(service);
        }
    }

    /** Fills every own field of the service's bean with a value of its own, saves it and reads each back. */
    private <T> void walk(IService<T> service) throws Exception {
        // The entity type comes from the service and must have a no-argument constructor.
        Class<T> type = service.getEntityClass();
        T bean = type.getDeclaredConstructor().newInstance();
        // getDeclaredFields gives only fields declared on the entity class itself, so inherited
        // fields keep whatever the constructor leaves.
        List<Field> own = Arrays.stream(type.getDeclaredFields())
                .filter(f -> !Modifier.isStatic(f.getModifiers())).collect(Collectors.toList());
        for (Field f : own) {
            f.setAccessible(true);
            // A String field gets its own name, and a Long gets 4_000_000_000, which is above the
            // int range, so it only survives if stored as a long. Any other field gets Integer 7,
            // which set accepts only for fields that can hold an Integer.
            f.set(bean, f.getType() == String.class ? f.getName() : f.getType() == Long.class ? (Object) 4_000_000_000L : (Object) 7);
        }
        assertTrue(service.save(bean), type.getSimpleName());
        // The cast requires every entity to extend LdapBaseBean; the id is the one save assigned.
        T read = service.getById(((LdapBaseBean) bean).getId());
        for (Field f : own) {
            // The message names class and field, so a failure points at the one column that did
            // not round-trip.
            assertEquals(f.get(bean), f.get(read), type.getSimpleName() + "." + f.getName());
        }
    }

    @Test
    void startupRegistersTheCacheKeysAndSetsTheLdapsProperty() {
        // Startup registers LdapCacheKey under the LDAP module key in the base cache.
        assertTrue(baseCache.isRegistered(LdapModuleKey.INTCENTER_LDAP, LdapCacheKey.class));
        // the LDAPS host name check stays on
        assertEquals("false", System.getProperty("com.sun.jndi.ldap.object.disableEndpointIdentification"));
    }
}
