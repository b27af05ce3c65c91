/*
 * Checks that ICPBaseController.init hands the handler the user and tenant found in UserContext
 * and TenantContext, then returns what the handler's init builds. DemoController reaches init
 * through a subclass, and DemoHandle records the user and tenant and builds its panel with
 * WHtmlFormat. Both contexts are set through static calls, so clear() resets them after each test;
 * the test also calls it directly to run the no-user case.
 */
package com.zalmevel.intcenter.common.packing.base.api.controller;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.intcenter.common.packing.base.api.DemoPage;
import com.zalmevel.intcenter.common.packing.base.api.entity.form.ButtonFrom;
import com.zalmevel.intcenter.common.packing.base.api.format.WHtmlFormat;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.HTML;
import com.zalmevel.intcenter.common.packing.html.builders.service.ICPService;
import com.zalmevel.intcenter.common.packing.html.builders.service.impl.ICPFromService;
import com.zalmevel.intcenter.common.packing.html.entity.ICPButtonFrom;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ICPBaseControllerTest {

    /** A caller's controller. */
    static class DemoController extends ICPBaseController {
        <E> WeaResult<E> form(String json, ICPService<DemoPage, E> handle) {
            return init(json, handle, DemoPage.class);
        }
    }

    /** A caller's handler: the request's page panel, for a known user. */
    static class DemoHandle implements ICPService<DemoPage, ButtonFrom> {
        private SimpleEmployee user;
        private Tenant tenant;

        @Override
        public void initData(SimpleEmployee currentUser, Tenant currentTenant) {
            // Kept so the test can assert which user and tenant the controller passed in.
            this.user = currentUser;
            this.tenant = currentTenant;
        }

        @Override
        public WeaResult<ButtonFrom> init(String json, Class<DemoPage> clazz) {
            // Parses the posted JSON into DemoPage before building, so the first form's data
            // carries the posted name.
            return WeaResult.success(WHtmlFormat.getInstance(clazz).getButtonFrom(JSONObject.parseObject(json, clazz)));
        }

        @Override
        public HTML manual(JSONObject json) {
            return null;
        }

        @Override
        public WeaResult<ButtonFrom> execute() {
            return WeaResult.fail("unused");
        }

        @Override
        public WeaResult<DemoPage> build(DemoPage json) {
            return WeaResult.success(json);
        }

        @Override
        public void setDefaultValue(Map<String, Object> dataMap) {
        }

        @Override
        public WeaResult<ButtonFrom> replace(ButtonFrom data) {
            return WeaResult.success(data);
        }
    }

    @AfterEach
    void clear() {
        // Without this reset, a user or tenant set here would still be visible to later tests.
        UserContext.setCurrentUser(null);
        TenantContext.setCurrentTenant(null);
    }

    @Test
    void requestRunsHandlerWithCurrentUserAndTenant() {
        SimpleEmployee user = new SimpleEmployee();
        user.setId(7L);
        Tenant tenant = new Tenant();
        tenant.setTenantKey("t1");
        UserContext.setCurrentUser(user);
        TenantContext.setCurrentTenant(tenant);
        DemoHandle handle = new DemoHandle();

        // rows is an empty array, so the panel's edit table has no rows.
        WeaResult<ButtonFrom> result = new DemoController().form("{\"name\":\"n1\",\"status\":1,\"rows\":[]}", handle);

        assertTrue(result.isStatus());
        assertEquals("n1", result.getData().getForms().get(0).getData().get("name"));
        assertEquals(7L, handle.user.getId());
        assertEquals("t1", handle.tenant.getTenantKey());

        // 无当前用户时，真实的服务（html 模块的 ICPFromService）拒绝请求
        clear();
        // The anonymous subclass supplies only build; the refusal, with status false and the
        // message checked below, comes from ICPFromService itself.
        WeaResult<ICPButtonFrom> noUser = new DemoController().form("{}", new ICPFromService<DemoPage>() {
            @Override
            public WeaResult<DemoPage> build(DemoPage json) {
                return WeaResult.success(json);
            }
        });
        assertFalse(noUser.isStatus());
        assertEquals("未获取到用户信息", noUser.getMsg());
    }
}
