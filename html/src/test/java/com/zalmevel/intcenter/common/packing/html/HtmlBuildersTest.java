/*
 * JUnit tests that drive the annotation-based page builders end to end with DemoPage. They cover
 * scanning and caching of the page model, building the button and form panel from an instance,
 * building the search condition through InitICPSearchService and ICPSearchService, and building a
 * paged table with operates and per-row permissions through ICPTableService. A further test parses
 * an ICPTableCondition straight from request JSON. The static USER and TENANT are handed to each
 * service's initData before init. The table test also installs a current user and an authority
 * service, which clearContext removes after every test.
 */
package com.zalmevel.intcenter.common.packing.html;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.authority.service.AuthorityService;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.component.browser.combination.TypesBrowserOption;
import com.zalmevel.common.component.form.item.WeaFormItem;
import com.zalmevel.common.component.form.item.WeaFormOption;
import com.zalmevel.common.component.form.layout.WeaFormLayout;
import com.zalmevel.common.component.search.WeaSearchCondition;
import com.zalmevel.common.component.search.item.WeaSearchConditionOption;
import com.zalmevel.common.component.search.layout.WeaSearchConditionLayout;
import com.zalmevel.common.component.table.WeaTable;
import com.zalmevel.common.component.table.column.WeaTableColumn;
import com.zalmevel.common.component.table.operate.WeaTableOperate;
import com.zalmevel.common.component.table.page.Page;
import com.zalmevel.common.component.table.permission.Permission;
import com.zalmevel.common.component.util.CommonPageUtil;
import com.zalmevel.intcenter.common.packing.html.builders.entity.editTable.EditColumn;
import com.zalmevel.intcenter.common.packing.html.builders.entity.editTable.EditItem;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.HTML;
import com.zalmevel.intcenter.common.packing.html.builders.format.WHtmlFormat;
import com.zalmevel.intcenter.common.packing.html.builders.manager.WHtmlFactory;
import com.zalmevel.intcenter.common.packing.html.builders.service.InitICPSearchService;
import com.zalmevel.intcenter.common.packing.html.builders.service.impl.ICPSearchService;
import com.zalmevel.intcenter.common.packing.html.builders.service.impl.ICPTableService;
import com.zalmevel.intcenter.common.packing.html.entity.ICPButton;
import com.zalmevel.intcenter.common.packing.html.entity.ICPButtonFrom;
import com.zalmevel.intcenter.common.packing.html.entity.ICPFrom;
import com.zalmevel.intcenter.common.packing.html.entity.editTable.ICPEditPropData;
import com.zalmevel.intcenter.common.packing.html.entity.editTable.ICPEditTable;
import com.zalmevel.intcenter.common.packing.html.entity.table.ICPCondition;
import com.zalmevel.intcenter.common.packing.html.entity.table.ICPTableCondition;
import com.zalmevel.intcenter.common.packing.html.entity.table.ICPTableData;
import com.zalmevel.intcenter.common.packing.html.tools.AuthorityTools;
import com.zalmevel.intcenter.common.packing.utils.exception.ICPException;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import com.zalmevel.teams.security.context.UserContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HtmlBuildersTest {

    /**
     * User id 1 matches the user granted the 'edit' permission set in the table test.
     */
    private static final SimpleEmployee USER = new SimpleEmployee();
    private static final Tenant TENANT = new Tenant();

    static {
        USER.setId(1L);
        TENANT.setTenantKey("t1");
    }

    /**
     * Clears the current user and the authority service that the table test installs, so the
     * outcome does not depend on test order.
     */
    @AfterEach
    void clearContext() {
        UserContext.setCurrentUser(null);
        new AuthorityTools().setAuthorityService(null);
    }

    /**
     * Projects a list into another list so that ids and keys of built components can be compared
     * with expected lists.
     */
    private static <E, R> List<R> map(List<E> list, Function<E, R> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }

    @Test
    void scansAnnotatedClassIntoCachedPageModel() {
        // Evicts the cached model, which is keyed by class name, so the next lookup scans afresh
        // whatever earlier tests did.
        WHtmlFactory.getInstance().getMap().remove(DemoPage.class.getName());
        HTML html = WHtmlFormat.getInstance(DemoPage.class).getHtml();
        // A second plain lookup returns the very same HTML object, showing that the model is
        // cached.
        assertSame(html, WHtmlFormat.getInstance(DemoPage.class).getHtml());
        // Passing true forces a fresh scan that returns a new HTML object.
        HTML rescanned = WHtmlFormat.getInstance(DemoPage.class, true).getHtml();
        assertNotSame(html, rescanned);
        // 强制重新扫描不替换缓存
        assertSame(html, WHtmlFactory.getInstance().getMap().get(DemoPage.class.getName()));

        // 父类属性同样被扫描；明细组件来自 WEditItems 与 WEditItemClass
        assertEquals(List.of("name", "status", "owner", "target", "secret", "id"), new ArrayList<>(rescanned.getFormItemMap().keySet()));
        // 'value' comes from WEditItems on the rows field and precedes 'field' from RowDetail.
        assertEquals(List.of("value", "field"), map(rescanned.getEditItemList("rows"), EditItem::getKey));
        // The scanned model keeps all three options, including the one with show = 'false'; the
        // form test later expects only two after building with data.
        assertEquals(3, rescanned.getOptionList("status").size());
        // 注解生成的列可以再加入筛选键
        EditColumn column = rescanned.getEditTableMap().get("rows").getColumn().get(0);
        // The column's key list starts empty, so after one add it holds just 'value'.
        column.addComKey("value");
        assertEquals(List.of("value"), column.getComKey());

        // String carries no page annotations, and the test expects ICPException for it.
        assertThrows(ICPException.class, () -> WHtmlFormat.getInstance(String.class));
    }

    @Test
    void buildsButtonsAndFormPanelFromData() {
        // Data id 7, name '甲', status 1, locked false; status 1 decides most of the show
        // expressions checked below.
        DemoPage page = new DemoPage(7L, "甲", 1, false);
        // Row maps keyed by 'id' (r1, r2) become the keys of the cells map, and 'kind' feeds the
        // value cell's show expression per row.
        page.rows = List.of(Map.of("id", "r1", "field", "f", "kind", "fixed"), Map.of("id", "r2", "kind", "map"));
        ICPButtonFrom from = WHtmlFormat.getInstance(DemoPage.class).getFrom(page);

        // With status 1, sync (status == 1) is shown and Save (status == 2) is not.
        assertEquals(List.of("add", "sync"), map(from.getButton(), ICPButton::getId));
        // The test expects the preset Add button to carry id 'add' and text '新建'.
        assertEquals("新建", from.getButton().get(0).getContent());
        // 预设按钮同样取注解的分组
        assertEquals("main", from.getButton().get(0).getGroupId());
        // The description is shown because name is not null.
        assertEquals("说明", from.getDescriptionList().get(0).getTitle());
        assertEquals(List.of("第一行"), from.getDescriptionList().get(0).getDesc());

        ICPFrom form = from.getForms().get(0);
        assertTrue(form.isHoverEdit());
        assertEquals("基本信息", form.getGroups().get(0).getTitle());
        // 隐藏的布局 f3 既无布局也无数据和组件
        assertEquals(List.of("f1", "f2"), map(form.getLayout(), row -> row.get(0).getId()));
        // The second layout row is f2, and it takes group id 'base' from its WFormGroup.
        WeaFormLayout layout = form.getLayout().get(1).get(0);
        assertEquals("base", layout.getGroupId());
        assertEquals("状态", layout.getLabel());
        // Compared through Number so the test does not depend on the numeric type stored in the
        // data.
        assertEquals(7, ((Number) form.getData().get("id")).intValue());
        assertEquals("甲", form.getData().get("name"));
        assertFalse(form.getData().containsKey("secret"));
        // Five items: name and id from f1, status, owner and target from f2; secret is dropped
        // along with f3.
        assertEquals(5, form.getItems().size());

        WeaFormItem name = form.getItems().get("name");
        // maxLength 20 is expected as the string '20', and required 'true' as a boolean.
        assertEquals("20", name.getMaxLength());
        assertTrue(name.isRequired());
        // The disable = 'true' setting comes from the annotation on DemoBasePage.
        assertTrue(form.getItems().get("id").isDisable());
        List<WeaFormOption> options = form.getItems().get("status").getOptions();
        // '9' is removed by show = 'false'; the enum option '5' keeps its place before '1'.
        assertEquals(List.of("5", "1"), map(options, WeaFormOption::getId));
        assertEquals("属于", options.get(0).getContent());
        // Disabled because status == 1 holds for this data.
        assertTrue(options.get(1).isDisabled());
        assertEquals("resource", form.getItems().get("owner").getBrowserBean().getType());
        assertTrue(form.getItems().get("owner").getBrowserBean().isMultiple());
        WeaFormItem target = form.getItems().get("target");
        // 隐藏的页签不出现在页签列表中
        assertEquals(List.of("dept"), map(target.getTypesBrowserBean().getOptions(), TypesBrowserOption::getId));
        assertEquals("部门", target.getTypesBrowserBean().getOptions().get(0).getContent());
        assertEquals("dept", target.getTypesBrowserBean().getBrowsers().get("dept").getType());

        // 显示条件不成立的明细表 hiddenRows 不出现
        assertEquals(1, from.getEditTables().size());
        ICPEditTable table = from.getEditTables().get(0);
        assertEquals("明细", table.getTitle());
        // scroll = 800 is expected under the key 'x' of the scroll map.
        assertEquals(800, table.getScroll().get("x"));
        assertEquals(List.of("add"), map(table.getTopTools(), ICPButton::getId));
        assertEquals(List.of("del"), map(table.getRowTools(), ICPButton::getId));
        // The component type from WEditItem is expected as the enum name 'SELECT'.
        assertEquals("SELECT", table.getComProps().get("value").getItemType());
        assertEquals(List.of("a"), map(table.getComProps().get("value").getData(), ICPEditPropData::getId));
        // RowDetail's required = 'true' becomes a required component.
        assertTrue(table.getComProps().get("field").isRequired());
        // 单元格的显示条件按各行数据计算
        assertEquals(List.of("field", "value"), table.getCells().get("r1").get("field"));
        // r2 has kind 'map', so its value cell is dropped; r1 with kind 'fixed' keeps both cells.
        assertEquals(List.of("field"), table.getCells().get("r2").get("field"));
        // Both rows stay in the data even though their cells differ.
        assertEquals(2, table.getData().size());

        // 空数据同样生成表单，表达式按空数据计算
        ICPButtonFrom empty = WHtmlFormat.getInstance(DemoPage.class).getFrom(null);
        // With null data, status is null, so only Add, which has no show expression, remains.
        assertEquals(List.of("add"), map(empty.getButton(), ICPButton::getId));
        // The form is still built, since layouts f1 and f2 carry no show expression.
        assertEquals(1, empty.getForms().size());
    }

    @Test
    void buildsSearchConditionWithDefaults() {
        // Defaults for name and status fill the condition's data when the request JSON is empty.
        InitICPSearchService<DemoPage> service = new InitICPSearchService<>(Map.of("name", "默认", "status", 1));
        service.initData(USER, TENANT);
        // '{}' carries no values, so the defaults are what appears in data.
        WeaResult<WeaSearchCondition> result = service.init("{}", DemoPage.class);
        assertTrue(result.isStatus());
        WeaSearchCondition condition = result.getData();
        assertEquals("demoSearch", condition.getConditionId());
        // The 'other' group has visible = 'false' and is dropped; the common group is expected
        // under id 'commonGroup'.
        assertEquals(List.of("commonGroup"), map(condition.getGroups(), g -> g.getId()));
        assertEquals(List.of("s1", "s2"), map(condition.getLayout().get(0), WeaSearchConditionLayout::getId));
        // Layouts carry the id of the group they belong to.
        assertEquals("commonGroup", condition.getLayout().get(0).get(1).getGroupId());
        // 隐藏的搜索项 secret 被跳过
        assertEquals(List.of("name", "status"), new ArrayList<>(condition.getItems().keySet()).stream().sorted().collect(Collectors.toList()));
        assertEquals("50", condition.getItems().get("name").getMaxLength());
        assertEquals(List.of("5", "1"), map(condition.getItems().get("status").getOptions(), WeaSearchConditionOption::getId));
        assertEquals("默认", condition.getData().get("name"));
        // The integer default 1 is expected back as the string '1'.
        assertEquals("1", condition.getData().get("status"));

        // 构造的条件优先于默认值；构造失败为 560，replace 失败为 571
        ICPSearchService<DemoPage> built = new ICPSearchService<>() {
            // build sees the DemoPage read from the request; a missing status fails it, and init
            // then reports code 560 with the same message.
            @Override
            public WeaResult<DemoPage> build(DemoPage json) {
                return json.status == null ? WeaResult.fail("缺少状态") : WeaResult.success(json);
            }
        };
        built.initData(USER, TENANT);
        // This default for name is overridden by the request's own name '张三'.
        built.putDefaultValue("name", "默认");
        assertEquals("张三", built.init("{\"name\":\"张三\",\"status\":2}", DemoPage.class).getData().getData().get("name"));
        // This request has no status, so build returns its failure.
        WeaResult<WeaSearchCondition> failed = built.init("{\"name\":\"张三\"}", DemoPage.class);
        assertEquals(560, failed.getCode());
        assertEquals("缺少状态", failed.getMsg());
        // replace is overridden to always fail, so init's result comes from that failure.
        InitICPSearchService<DemoPage> rejecting = new InitICPSearchService<>() {
            @Override
            public WeaResult<WeaSearchCondition> replace(WeaSearchCondition data) {
                return WeaResult.fail("拒绝");
            }
        };
        rejecting.initData(USER, TENANT);
        assertEquals(571, rejecting.init("{}", DemoPage.class).getCode());
    }

    @Test
    void buildsTablePageWithOperatesAndRowPermissions() {
        // Only user 1 holds the 'edit' set under menu 'demoMenu'; 'audit' is never granted.
        AuthorityService authority = new AuthorityService();
        authority.grantPermissionSet(1L, "demoMenu", "edit");
        new AuthorityTools().setAuthorityService(authority);
        UserContext.setCurrentUser(USER);
        // Page size 20 is registered for pageUid 'demoPage', and buildTable is expected to see it
        // on the condition.
        CommonPageUtil.setPageSize("demoPage", 20);
        // Records each condition handed to buildTable for the assertions below.
        List<ICPTableCondition> seen = new ArrayList<>();
        ICPTableService<DemoPage> service = new ICPTableService<>() {
            @Override
            public ICPTableData<DemoPage> buildTable(ICPTableCondition condition) {
                seen.add(condition);
                ICPTableData<DemoPage> data = new ICPTableData<>();
                // The request's mode value 'user' becomes a display condition, so the audit
                // operate's show expression mode == 'admin' is false.
                data.putDisplayCondition("mode", condition.getConditionValue("mode"));
                // Built from the current page and page size the condition carries.
                Page<DemoPage> page = new Page<>(condition.getCurrent(), condition.getPageSize(), 2, true);
                // Row 1 has status 1 and locked false; row 2 has status 2 and locked true, and
                // these drive rowShow and checkBoxDisabled.
                page.setRecords(List.of(new DemoPage(1L, "a", 1, false), new DemoPage(2L, "b", 2, true)));
                data.setDataList(page);
                return data;
            }
        };
        service.initData(USER, TENANT);
        // The request asks for page 2 and passes one search condition on mode.
        WeaResult<WeaTable<DemoPage>> result = service.init(
                "{\"current\":2,\"searchCondition\":[{\"field\":\"mode\",\"condition\":\"3\",\"value\":\"user\"}]}", DemoPage.class);

        WeaTable<DemoPage> table = result.getData();
        assertEquals("demoPage", table.getPageUid());
        assertEquals(20, seen.get(0).getPageSize());
        assertEquals(2, table.getPage().getCurrent());
        // Only the three fields with WTableColumn appear as columns, in the order status, name,
        // id.
        assertEquals(List.of("status", "name", "id"), map(table.getColumns(), WeaTableColumn::getDataIndex));
        // audit 按显示条件隐藏，各行权限与显示的操作一一对应
        assertEquals(List.of("edit", "delete"), map(table.getOperates(), WeaTableOperate::getKey));
        List<List<Permission>> permissions = table.getOperatesPermission();
        // Row 1 (status 1, unlocked): edit's rowShow status == 1 and delete's rowShow locked !=
        // true both hold.
        assertEquals(List.of(true, true), map(permissions.get(0), Permission::isVisible));
        // Row 2 (status 2, locked): both rowShow expressions fail.
        assertEquals(List.of(false, false), map(permissions.get(1), Permission::isVisible));
        // 禁用标志：有权限集编码时为权限检查的原始结果，没有编码时为 true
        assertEquals(List.of(true, true), map(permissions.get(0), Permission::isDisabled));
        // The checkbox follows 'locked == true' row by row: false for row 1, true for row 2.
        assertEquals(List.of(false, true), map(table.getCheckBoxPermission(), Permission::isDisabled));
    }

    @Test
    void readsConditionsAndPagingFromRequestJson() {
        // Request JSON mixing searchCondition, serviceCondition and a top-level showCheckBox flag,
        // parsed straight into ICPTableCondition.
        ICPTableCondition condition = JSONObject.parseObject("{\"showCheckBox\":\"1\",\"current\":0,\"pageSize\":5,"
                + "\"searchCondition\":[{\"field\":\"name\",\"condition\":\"1\",\"value\":\"甲\"},{\"field\":\"age\",\"value\":\"12.5\"}],"
                + "\"serviceCondition\":[{\"field\":\"name\",\"value\":\"乙\"},{\"field\":\"dept\",\"value\":\"42\"}]}", ICPTableCondition.class);
        // name is in both lists; getConditionValue returns the search value '甲' while
        // getServiceConditionValue returns '乙'.
        assertEquals("甲", condition.getConditionValue("name"));
        assertEquals("1", condition.getSearchCondition("name").getCondition());
        assertEquals("乙", condition.getServiceConditionValue("name"));
        // dept exists only among the service conditions, yet getConditionValueToLong still finds
        // it and converts '42'.
        assertEquals(42L, condition.getConditionValueToLong("dept"));
        // '12.5' does not yield an int here, so the default 7 is returned.
        assertEquals(7, condition.getConditionValueToInt("age", 7));
        // A missing key reads as an empty string, and as the given default -1 in the long variant.
        assertEquals("", condition.getConditionValue("missing"));
        assertEquals(-1L, condition.getConditionValueToLong("missing", -1));
        // The top-level showCheckBox is exposed as a condition with condition code '5' and value
        // '1'.
        ICPCondition flag = condition.getCondition("showCheckBox");
        assertEquals("5", flag.getCondition());
        assertEquals("1", flag.getValue());
        // current 0 is expected to read back as 1.
        assertEquals(1, condition.getCurrent());
        // A page size of 50 set after parsing is expected to read back as 10.
        condition.setPageSize(50);
        assertEquals(10, condition.getPageSize());
    }
}
