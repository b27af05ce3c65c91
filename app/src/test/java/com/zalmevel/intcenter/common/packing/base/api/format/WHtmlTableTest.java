/*
 * Checks that the table WHtmlFormat builds for an annotated row class gives each operation a
 * disabled flag taken from the permission-set check for the current user. MailRow declares two
 * operations under the menu code mailMenu. One has the permission set delete and one has none. The
 * test builds the same table before and after granting that set to user 21 and compares the flags.
 * The user sits in UserContext, so clear empties it after each test and the user does not carry
 * over into other tests.
 */
package com.zalmevel.intcenter.common.packing.base.api.format;

import com.zalmevel.common.authority.service.AuthorityService;
import com.zalmevel.common.component.table.WeaTable;
import com.zalmevel.common.component.table.page.Page;
import com.zalmevel.intcenter.IntcenterApplication;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WElement;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WHtml;
import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;
import com.zalmevel.intcenter.common.packing.base.api.anntation.table.WTable;
import com.zalmevel.intcenter.common.packing.base.api.anntation.table.WTableOperate;
import com.zalmevel.intcenter.common.packing.base.api.format.WHtmlFormat;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.UserContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;

import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * api 模块的表格操作的禁用标志与 html 模块相同：有权限集编码时取权限集检查的结果，否则为 true
 */
@SpringBootTest(classes = IntcenterApplication.class, webEnvironment = SpringBootTest.WebEnvironment.NONE)
@ActiveProfiles("test")
class WHtmlTableTest {

    /**
     * The order of operations in the annotation fixes the indexes used below: index 0 is del,
     * which has a permission set, and index 1 is view, which has none.
     */
    @WHtml(table = @WTable(menuCode = "mailMenu",
            operate = {@WTableOperate(key = "del", text = @WLabel(text = "删除"), permissionSetCode = "delete"),
                    @WTableOperate(key = "view", text = @WLabel(text = "查看"))}))
    public static class MailRow {
        // A plain column on the row class, filled with n1 for the one record.
        @WElement(text = @WLabel(text = "名称"))
        public String name = "n1";
    }

    @Autowired
    private AuthorityService authorityService;

    @AfterEach
    void clear() {
        UserContext.setCurrentUser(null);
    }

    @Test
    void operationDisabledFlagIsThePermissionSetCheck() {
        // Id 21 is the user the grant below is made for, so the check runs against this user both
        // times.
        SimpleEmployee user = new SimpleEmployee();
        user.setId(21L);
        UserContext.setCurrentUser(user);
        // A one-record page; getTable receives both its record list and the page itself.
        Page<MailRow> page = new Page<>(1, 10, 1, true);
        page.setRecords(Collections.singletonList(new MailRow()));

        // Before any grant the delete check fails, so del's flag is false, while view, with no
        // permission-set code, gets true.
        WeaTable<MailRow> denied = WHtmlFormat.getInstance(MailRow.class).getTable("user", page.getRecords(), page);
        assertFalse(denied.getOperatesPermission().get(0).get(0).isDisabled());
        assertTrue(denied.getOperatesPermission().get(0).get(1).isDisabled());

        // Granting delete under mailMenu to user 21 makes the same check pass, so a newly built
        // table flips del's flag to true.
        authorityService.grantPermissionSet(21L, "mailMenu", "delete");
        WeaTable<MailRow> granted = WHtmlFormat.getInstance(MailRow.class).getTable("user", page.getRecords(), page);
        assertTrue(granted.getOperatesPermission().get(0).get(0).isDisabled());
    }
}
