/*
 * Fixture page whose class-level WHtml annotation declares a table, a search panel, buttons, a
 * description, one form and two edit tables, with show, disabled and rowShow strings evaluated
 * over page or row data. HtmlBuildersTest builds each component from this class and checks what
 * those expressions hide. With status 1, the Save button, layout f3, the hiddenRows table and the
 * 'sub' browser tab drop out, and the audit operate stays hidden unless mode is 'admin'. The
 * fields combine form, search, table and edit-table annotations, so one scan exercises most
 * annotation kinds, and id is inherited from DemoBasePage.
 */
package com.zalmevel.intcenter.common.packing.html;

import com.zalmevel.common.component.form.item.WeaFormItemType;
import com.zalmevel.common.component.search.item.WeaSearchConditionItemType;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditCell;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditColumn;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditData;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditDetailClass;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditItem;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditItemClass;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditItems;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditTable;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.form.WForm;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.form.WFormGroup;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.form.WFormItem;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.form.WFormLayout;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WButton;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WData;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WDescription;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WHtml;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WBrowser;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WItem;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WOption;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WOptions;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WTypesBrowser;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WTypesOption;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.search.WSearch;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.search.WSearchGroup;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.search.WSearchItem;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.search.WSearchLayout;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.table.WTable;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.table.WTableColumn;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.table.WTableOperate;
import com.zalmevel.intcenter.common.packing.html.enums.ButtonEnum;
import com.zalmevel.intcenter.common.packing.html.enums.SearchConditionEnum;
import com.zalmevel.intcenter.common.packing.html.enums.SearchGroupEnum;

import java.util.List;
import java.util.Map;

/**
 * 测试用页面类：代表调用方带注解的页面定义
 */
@WHtml(
        table = @WTable(pageUid = "demoPage", menuCode = "demoMenu", checkBoxDisabled = "locked == true",
                operate = {
                        @WTableOperate(key = "edit", text = @WLabel(text = "编辑"), permissionSetCode = "edit", rowShow = "status == 1"),
                        @WTableOperate(key = "audit", text = @WLabel(text = "审核"), index = 1, permissionSetCode = "audit", show = "mode == 'admin'"),
                        @WTableOperate(key = "delete", text = @WLabel(text = "删除"), index = 2, rowShow = "locked != true")}),
        search = @WSearch(id = "demoSearch", groups = {
                @WSearchGroup(searchGroup = SearchGroupEnum.common, layout = {
                        @WSearchLayout(id = "s1", label = @WLabel(text = "名称"), items = {"name"}),
                        @WSearchLayout(id = "s2", label = @WLabel(text = "状态"), items = {"status", "secret"})}),
                @WSearchGroup(searchGroup = SearchGroupEnum.other, visible = "false")}),
        button = {
                @WButton(button = ButtonEnum.Add, groupId = "main"),
                @WButton(id = "sync", content = @WLabel(text = "同步"), type = "default", show = "status == 1"),
                @WButton(button = ButtonEnum.Save, show = "status == 2")},
        description = @WDescription(title = @WLabel(text = "说明"), desc = @WLabel(text = "第一行"), show = "name != null"),
        forms = @WForm(customData = "id", hoverEdit = "true", groups = @WFormGroup(id = "base", text = @WLabel(text = "基本信息"), layout = {
                @WFormLayout(id = "f1", label = @WLabel(text = "名称"), items = {"name", "id"}),
                @WFormLayout(id = "f2", label = @WLabel(text = "状态"), items = {"status", "owner", "target"}),
                @WFormLayout(id = "f3", label = @WLabel(text = "秘密"), items = "secret", show = "status == 9")})),
        editTables = {@WEditTable(key = "rows", title = @WLabel(text = "明细"), scroll = 800,
                topTools = @WButton(button = ButtonEnum.Add),
                rowTools = @WButton(id = "del", content = @WLabel(text = "删除")),
                column = @WEditColumn(dataIndex = "field", title = @WLabel(text = "字段"),
                        cells = {@WEditCell(itemKey = "field"), @WEditCell(itemKey = "value", show = "kind == 'fixed'")})),
                @WEditTable(key = "hiddenRows", show = "status == 2")}
)
public class DemoPage extends DemoBasePage {

    // Form item with max length 20 and required 'true'; its search item sets nothing, and the
    // search test expects a max length of '50'; table column with order 1.
    @WFormItem(item = @WItem(maxLength = 20, required = "true"))
    @WSearchItem
    @WTableColumn(title = @WLabel(text = "名称"), order = 1)
    public String name;

    // Select in both form and search. Of its three options, '9' is dropped by show = 'false' and
    // '1' is disabled while status == 1, so a form built with status 1 lists '5' then '1'. Its
    // column has no order, yet the table test expects it before name.
    @WFormItem(type = WeaFormItemType.SELECT)
    @WSearchItem(type = WeaSearchConditionItemType.SELECT)
    @WOptions({
            // Option taken from SearchConditionEnum's constant belong; the tests expect id '5' and
            // content '属于' from it.
            @WOption(enumClass = SearchConditionEnum.class, enumName = "belong"),
            @WOption(value = "9", content = @WLabel(text = "隐藏"), show = "false"),
            @WOption(value = "1", content = @WLabel(text = "启用"), disabled = "status == 1")})
    @WTableColumn(title = @WLabel(text = "状态"))
    public Integer status;

    // Browser item; the test expects type 'resource' and multiple true, given here as the string
    // 'true'.
    @WFormItem(type = WeaFormItemType.BROWSER)
    @WBrowser(module = "hrm", type = "resource", multiple = "true")
    public String owner;

    // Types browser with two tabs; 'sub' shows only when status == 2, so with status 1 only 'dept'
    // is listed.
    @WFormItem(type = WeaFormItemType.TYPESBROWSER)
    @WTypesBrowser(module = "hrm", options = {
            @WTypesOption(id = "dept", content = @WLabel(text = "部门"), browser = @WBrowser(type = "dept")),
            @WTypesOption(id = "sub", content = @WLabel(text = "分部"), browser = @WBrowser(type = "sub"), show = "status == 2")})
    public String target;

    // Placed only in form layout f3 (shown only when status == 9), so the built form has no data
    // and no item for it. Its search item is hidden by show = 'false', leaving name and status as
    // the search items.
    @WFormItem
    @WSearchItem(item = @WItem(show = "false"))
    public String secret;

    // No component annotation; it is read only by the checkBoxDisabled and delete rowShow
    // expressions, so it drives per-row permissions.
    public Boolean locked;

    // Row data for edit table 'rows'; WEditItems adds the select component 'value', whose option
    // 'b' is hidden, leaving only 'a'.
    @WEditItems(@WEditItem(key = "value", type = WeaFormItemType.SELECT, data = {
            @WEditData(id = @WData(value = "a"), content = @WLabel(text = "甲")),
            @WEditData(id = @WData(value = "b"), show = "false")}))
    public List<Map<String, Object>> rows;

    // Links edit table 'rows' to RowDetail, whose fields become components after those from
    // WEditItems, giving 'value' then 'field'.
    @WEditItemClass(key = "rows", value = RowDetail.class)
    public Object rowDetail;

    public DemoPage() {
    }

    // Sets the four fields the form and table tests read; id is the field inherited from
    // DemoBasePage.
    public DemoPage(Long id, String name, Integer status, Boolean locked) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.locked = locked;
    }

    // Detail class named by WEditItemClass; its field 'field' becomes a required component of the
    // 'rows' edit table.
    @WEditDetailClass
    public static class RowDetail {
        @WEditItem(required = "true")
        public String field;
    }
}
