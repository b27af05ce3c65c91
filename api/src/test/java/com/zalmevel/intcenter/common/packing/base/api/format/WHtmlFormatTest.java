/*
 * Exercises WHtmlFormat against DemoPage and DemoRow. It covers getInstance's scan and cache, then
 * the four structures built from data: the button-form panel, the search condition, the list table
 * and the edit table. page(status) builds the input, and status alone switches the data-dependent
 * conditions. Each test reads the result back for ids, labels, order and layout, so a change to
 * DemoPage's annotations usually needs a matching change here.
 */
package com.zalmevel.intcenter.common.packing.base.api.format;

import com.alibaba.fastjson.JSONArray;
import com.zalmevel.common.component.form.WeaForm;
import com.zalmevel.common.component.form.item.WeaFormItem;
import com.zalmevel.common.component.form.item.WeaFormOption;
import com.zalmevel.common.component.form.layout.WeaFormLayout;
import com.zalmevel.common.component.search.WeaSearchCondition;
import com.zalmevel.common.component.search.item.WeaSearchConditionOption;
import com.zalmevel.common.component.table.WeaTable;
import com.zalmevel.common.component.table.column.WeaTableColumn;
import com.zalmevel.common.component.table.operate.WeaTableOperate;
import com.zalmevel.common.component.table.page.Page;
import com.zalmevel.common.component.table.permission.Permission;
import com.zalmevel.intcenter.common.packing.base.api.DemoPage;
import com.zalmevel.intcenter.common.packing.base.api.DemoPage.DemoRow;
import com.zalmevel.intcenter.common.packing.base.api.entity.form.ButtonFrom;
import com.zalmevel.intcenter.common.packing.base.api.entity.handle.ShowTable;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.Button;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.HTML;
import com.zalmevel.intcenter.common.packing.base.form.editTable.WeaEditTable;
import com.zalmevel.intcenter.common.packing.base.form.editTable.WeaEditTableColumn;
import com.zalmevel.intcenter.common.packing.utils.exception.ICPException;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WHtmlFormatTest {

    /**
     * The name n1, the remark r1 and one row (field f1, mode a) stay fixed; only status varies.
     */
    private static DemoPage page(int status) {
        DemoPage page = new DemoPage("n1", status);
        page.setRemark("r1");
        page.setRows(Collections.singletonList(new DemoRow("f1", "a", null)));
        return page;
    }

    @Test
    void scansOnceIntoCacheAndRefusesClassWithoutWHtml() {
        // The first call scans DemoPage and stores the HTML under the class name, so the next
        // plain call returns the same object.
        HTML html = WHtmlFormat.getInstance(DemoPage.class).getHtml();
        assertSame(html, WHtmlFormat.getInstance(DemoPage.class).getHtml());
        // true forces a fresh scan and a new object, yet the next check shows the cache still
        // holds the first one.
        assertNotSame(html, WHtmlFormat.getInstance(DemoPage.class, true).getHtml());
        assertSame(html, WHtmlFactory.getInstance().getMap().get(DemoPage.class.getName()));
        assertEquals("名称", html.getLabel("name"));

        // Scanning a class without @WHtml throws, and no cache entry is left behind.
        assertThrows(ICPException.class, () -> WHtmlFormat.getInstance(DemoPage.Plain.class));
        assertFalse(WHtmlFactory.getInstance().getMap().containsKey(DemoPage.Plain.class.getName()));
    }

    @Test
    void buildsButtonFormPanelFromData() {
        // With status 1, sync's show condition holds, so both buttons appear in declaration order.
        ButtonFrom panel = WHtmlFormat.getInstance(DemoPage.class).getButtonFrom(page(1));

        assertEquals(Arrays.asList("save", "sync"), panel.getButtons().stream().map(Button::getId).collect(Collectors.toList()));
        assertEquals("main", panel.getButtons().get(0).getGroupId());
        assertEquals("说明", panel.getDescriptionList().get(0).getTitle());
        // One form for each @WFormSetting, in declaration order.
        assertEquals(2, panel.getForms().size());

        WeaForm base = panel.getForms().get(0);
        assertEquals("base", base.getGroups().get(0).getId());
        assertEquals("基本信息", base.getGroups().get(0).getTitle());
        WeaFormItem name = base.getItems().get("name");
        // maxLength 20 from the annotation arrives as the string "20", while required "true"
        // arrives as a boolean.
        assertEquals("20", name.getMaxLength());
        assertTrue(name.isRequired());
        // 表单下拉：先是 @WFormItem 的枚举选项，再是 @WOption
        assertEquals(Arrays.asList("1", "0", ""), ids(base.getItems().get("status").getOptions()));
        assertEquals("启用", base.getItems().get("status").getOptions().get(0).getContent());
        assertEquals("hrm", base.getItems().get("owner").getBrowserBean().getModule());
        assertTrue(base.getItems().get("owner").getBrowserBean().isMultiple());
        // The option id and the browser map key are both "dept".
        assertEquals("dept", base.getItems().get("scope").getTypesBrowserBean().getOptions().get(0).getId());
        assertEquals("dept", base.getItems().get("scope").getTypesBrowserBean().getBrowsers().get("dept").getType());
        assertEquals(2, base.getItems().get("target").getTypesBrowserBean().getOptions().size());
        // status 与 name 同一布局行；其余每项各占一行
        assertEquals(4, base.getLayout().size());
        // The shared row's first cell takes name's label and lists both item keys.
        WeaFormLayout nameLayout = base.getLayout().get(0).get(0);
        assertEquals("名称", nameLayout.getLabel());
        assertArrayEquals(new String[]{"name", "status"}, nameLayout.getItems());
        assertEquals("n1", base.getData().get("name"));
        // remark reaches the base form's data only through @WFormData.
        assertEquals("r1", base.getData().get("remark"));

        // 表单数据按逗号分割的每个分组返回
        WeaForm other = panel.getForms().get(1);
        // The other group's form holds only remark, not the @WElement fields.
        assertEquals(Collections.singleton("remark"), other.getData().keySet());

        // The title comes from DemoRow's @WEditTable, and the data is the page's rows list.
        WeaEditTable<?> rows = panel.getWeaEditTables().get(0);
        assertEquals("明细", rows.getTitle());
        assertEquals("f1", ((DemoRow) rows.getData().get(0)).getField());

        // 按钮的显示条件按数据计算
        assertEquals(Collections.singletonList("save"),
                WHtmlFormat.getInstance(DemoPage.class).getButtonFrom(page(0)).getButtons().stream().map(Button::getId).collect(Collectors.toList()));

        // 明细为空的对象与空对象同样生成面板，明细表没有行
        assertTrue(WHtmlFormat.getInstance(DemoPage.class).getButtonFrom(new DemoPage("n2", 1)).getWeaEditTables().get(0).getData().isEmpty());
        // A null page still yields a panel: sync needs status == 1, so only save remains, and the
        // form data is empty.
        ButtonFrom empty = WHtmlFormat.getInstance(DemoPage.class).getButtonFrom(null);
        assertEquals(Collections.singletonList("save"), empty.getButtons().stream().map(Button::getId).collect(Collectors.toList()));
        assertTrue(empty.getForms().get(0).getData().isEmpty());
    }

    @Test
    void buildsSearchConditionWithItsOwnOptions() {
        // Items keep field order and cover only fields with @WSearchItem.
        WeaSearchCondition condition = WHtmlFormat.getInstance(DemoPage.class).getWeaSearchCondition(page(1));

        assertEquals("demoSearch", condition.getConditionId());
        assertEquals("常用条件", condition.getGroups().get(0).getTitle());
        assertEquals(Arrays.asList("name", "status"), Arrays.asList(condition.getItems().keySet().toArray()));
        // The search item sets no maxLength and reports "50", not the form's 20.
        assertEquals("50", condition.getItems().get("name").getMaxLength());
        // 条件下拉只有条件自己的选项，不含表单项的枚举选项
        List<WeaSearchConditionOption> options = condition.getItems().get("status").getOptions();
        assertEquals(Collections.singletonList(""), options.stream().map(WeaSearchConditionOption::getId).collect(Collectors.toList()));
        // One layout row holding both items; status sits in the second cell.
        assertEquals(1, condition.getLayout().size());
        assertEquals(2, condition.getLayout().get(0).size());
        assertEquals("状态", condition.getLayout().get(0).get(1).getLabel());
        // Data keeps status as the Integer 1, not a string.
        assertEquals(1, condition.getData().get("status"));
    }

    @Test
    void buildsTableFromRowsAndPage() {
        // Row one has status 1 and row two has status 0, so the row permissions differ.
        List<DemoPage> rows = Arrays.asList(page(1), page(0));
        Page<DemoPage> dataPage = new Page<>(1, 10, 2, true);
        dataPage.setRecords(rows);

        // The display data is exactly the list passed in, and the page object is kept as it is.
        WeaTable<DemoPage> table = WHtmlFormat.getInstance(DemoPage.class).getTable("user", rows, dataPage);

        assertEquals("demoPage", table.getPageUid());
        // 排序相同按属性顺序；失效的列不输出
        assertEquals(Arrays.asList("owner", "scope", "status", "name"),
                table.getColumns().stream().map(WeaTableColumn::getDataIndex).collect(Collectors.toList()));
        // Index 2 is status, titled from its @WElement label.
        assertEquals("状态", table.getColumns().get(2).getTitle());
        // audit needs admin == true and no condition is given, so it drops out, while del stays
        // despite its permissionSetCode.
        assertEquals(Arrays.asList("edit", "del"), table.getOperates().stream().map(WeaTableOperate::getKey).collect(Collectors.toList()));
        // checkBoxDisabled "status == 0": the status-1 row is enabled and the status-0 row is
        // disabled.
        assertFalse(table.getCheckBoxPermission().get(0).isDisabled());
        assertTrue(table.getCheckBoxPermission().get(1).isDisabled());
        // edit's rowShow "status == 1" makes it visible on row one and hidden on row two.
        List<Permission> first = table.getOperatesPermission().get(0);
        assertTrue(first.get(0).isVisible());
        assertFalse(table.getOperatesPermission().get(1).get(0).isVisible());
        assertSame(dataPage, table.getPage());
        assertEquals(rows, table.getDisplayData());

        // The admin condition makes audit's show condition true, adding a third operate.
        ShowTable<DemoPage> showTable = new ShowTable<>();
        showTable.setDataList(dataPage);
        showTable.putDisplayCondition("admin", true);
        WeaTable<DemoPage> adminTable = WHtmlFormat.getInstance(DemoPage.class).getTable("user", showTable);
        assertEquals(Arrays.asList("edit", "del", "audit"), adminTable.getOperates().stream().map(WeaTableOperate::getKey).collect(Collectors.toList()));
        // Each row now holds one permission per operate, which makes 3.
        assertEquals(3, adminTable.getOperatesPermission().get(1).size());
        // Only the page was given, with no separate list, so the display data is empty.
        assertTrue(adminTable.getDisplayData().isEmpty());
    }

    @Test
    void buildsEditTableFromRows() {
        List<DemoRow> list = Arrays.asList(new DemoRow("f1", "a", null), new DemoRow("f2", "b", "x"));
        WeaEditTable<DemoRow> table = WHtmlFormat.getInstance(DemoRow.class).getEditTable(list);

        assertEquals("明细", table.getTitle());
        // DemoRow's @WEditTable sets no error type, and the table reports normal.
        assertEquals("normal", table.getValidateErrorType());
        assertEquals("add", table.getTopTools().get(0).getId());
        assertEquals(Collections.singletonList("remove"), table.getRowTools().stream().map(Button::getId).collect(Collectors.toList()));
        List<WeaEditTableColumn> columns = table.getColumns();
        assertEquals(Arrays.asList("field", "mode"), columns.stream().map(WeaEditTableColumn::getDataIndex).collect(Collectors.toList()));
        // extra joins the mode column through its columnKey, after mode's own key.
        assertEquals(Arrays.asList("mode", "extra"), columns.get(1).getComKey());
        assertTrue(table.getComProps().get("field").isRequired());
        // field sets no placeholder, yet the prop reports 请输入.
        assertEquals("请输入", table.getComProps().get("field").getPlaceholder());
        assertEquals("A", table.getComProps().get("mode").getData().get(0).getString("content"));
        // Rules are grouped first by control key (mode), then by rule key (a).
        assertEquals(Arrays.asList("extra", "field"), table.getCascadeRules().get("mode").get("a"));
        assertSame(list, table.getData());

        // Each JSON object is turned into a DemoRow, and the columns match those built from the
        // typed list.
        WeaEditTable<DemoRow> fromJson = WHtmlFormat.getInstance(DemoRow.class).getEditTable(JSONArray.parseArray("[{\"field\":\"f3\",\"mode\":\"a\"}]"));
        assertEquals("f3", fromJson.getData().get(0).getField());
        assertEquals(2, fromJson.getColumns().size());
    }

    /**
     * Maps form options to their ids, so the tests can compare the order.
     */
    private static List<String> ids(List<WeaFormOption> options) {
        return options.stream().map(WeaFormOption::getId).collect(Collectors.toList());
    }
}
