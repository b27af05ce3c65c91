/*
 * Drives a caller-style controller through ICPBaseController.init, which takes the request JSON
 * and an ICPTableService and returns the built table wrapped in a WeaResult. SettingRow's
 * annotations supply the column title, the edit operation and its permission set. buildTable
 * copies the name search condition into a single row, which shows that the parsed request reached
 * the service. login places a user and a tenant in UserContext and TenantContext, and logout
 * clears both after each test because init reads them. One test covers the success path and the
 * per-user permission flags, the other the messages when the user or tenant is missing.
 */
package com.zalmevel.intcenter.common.packing.html.builders.controller;

import com.zalmevel.common.authority.service.AuthorityService;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.component.table.WeaTable;
import com.zalmevel.common.component.table.page.Page;
import com.zalmevel.common.component.table.permission.Permission;
import com.zalmevel.intcenter.IntcenterApplication;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WHtml;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.table.WTable;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.table.WTableColumn;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.table.WTableOperate;
import com.zalmevel.intcenter.common.packing.html.builders.controller.ICPBaseController;
import com.zalmevel.intcenter.common.packing.html.builders.service.impl.ICPTableService;
import com.zalmevel.intcenter.common.packing.html.entity.table.ICPTableCondition;
import com.zalmevel.intcenter.common.packing.html.entity.table.ICPTableData;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(classes = IntcenterApplication.class, webEnvironment = SpringBootTest.WebEnvironment.NONE)
@ActiveProfiles("test")
class HtmlRequestTest {

    @Autowired
    private AuthorityService authorityService;

    /**
     * The menu code settingMenu and the operation's permission set edit are the pair that
     * checkPermissionSet is asked about for this operation.
     */
    @WHtml(table = @WTable(pageUid = "settingPage", menuCode = "settingMenu",
            operate = @WTableOperate(key = "edit", text = @WLabel(text = "编辑", i18nId = 40000), permissionSetCode = "edit")))
    public static class SettingRow {
        @WTableColumn(title = @WLabel(text = "名称", i18nId = 40001))
        public String name;

        SettingRow(String name) {
            this.name = name;
        }
    }

    /** 调用方的控制器：把请求交给表格服务 */
    static class SettingController extends ICPBaseController {
        /**
         * init receives the raw JSON, the service and the row class; the anonymous service only
         * supplies data, while titles and operations come from SettingRow's annotations.
         */
        WeaResult<WeaTable<SettingRow>> list(String json) {
            return init(json, new ICPTableService<SettingRow>() {
                @Override
                public ICPTableData<SettingRow> buildTable(ICPTableCondition condition) {
                    // Current page and page size are read from the condition parsed out of the
                    // request JSON.
                    Page<SettingRow> page = new Page<>(condition.getCurrent(), condition.getPageSize(), 1, true);
                    // String.valueOf turns a missing name condition into the text null instead of
                    // throwing.
                    page.setRecords(List.of(new SettingRow(String.valueOf(condition.getConditionValue("name")))));
                    return new ICPTableData<>(List.of(), page);
                }
            }, SettingRow.class);
        }
    }

    private static void login(long userId) {
        SimpleEmployee user = new SimpleEmployee();
        user.setId(userId);
        UserContext.setCurrentUser(user);
        Tenant tenant = new Tenant();
        tenant.setTenantKey("t-html");
        TenantContext.setCurrentTenant(tenant);
    }

    @AfterEach
    void logout() {
        UserContext.setCurrentUser(null);
        TenantContext.setCurrentTenant(null);
    }

    @Test
    void servesTableRequestForCurrentUserAndTenant() {
        // The grant is made for user 31 before anyone logs in; the check itself runs at request
        // time against whoever is in UserContext.
        authorityService.grantPermissionSet(31L, "settingMenu", "edit");
        SettingController controller = new SettingController();
        // One search condition, field name with value 甲, which buildTable copies into the single
        // row.
        String json = "{\"searchCondition\":[{\"field\":\"name\",\"value\":\"甲\"}]}";

        login(31L);
        WeaResult<WeaTable<SettingRow>> result = controller.list(json);
        assertTrue(result.isStatus());
        WeaTable<SettingRow> table = result.getData();
        // The column title and the operation text equal the WLabel texts given on SettingRow.
        assertEquals("名称", table.getColumns().get(0).getTitle());
        assertEquals("编辑", table.getOperates().get(0).getText());
        assertEquals("甲", table.getPage().getRecords().get(0).name);
        // 权限检查经由 Spring 装配的权限服务，按当前用户计算
        Permission granted = table.getOperatesPermission().get(0).get(0);
        // The flag equals checkPermissionSet for the logged-in user, so user 31, who holds the
        // grant, sees true.
        assertEquals(authorityService.checkPermissionSet("settingMenu", "edit"), granted.isDisabled());
        assertTrue(granted.isDisabled());
        // User 32 has no grant, so the same controller and request now give false.
        login(32L);
        assertFalse(controller.list(json).getData().getOperatesPermission().get(0).get(0).isDisabled());
    }

    @Test
    void failsRequestWithoutCurrentUserOrTenant() {
        SettingController controller = new SettingController();
        // With neither user nor tenant set, status is false and the message is the one about the
        // user, so the user is checked first.
        WeaResult<WeaTable<SettingRow>> noUser = controller.list("{}");
        assertFalse(noUser.isStatus());
        assertEquals("未获取到用户信息", noUser.getMsg());

        login(31L);
        // With the user present and only the tenant cleared, the message names the missing tenant
        // instead.
        TenantContext.setCurrentTenant(null);
        assertEquals("未获取到租户信息", controller.list("{}").getMsg());
    }
}
