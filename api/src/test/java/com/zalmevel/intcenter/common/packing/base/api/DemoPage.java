/*
 * An annotated page model that the format and controller tests scan. The class-level @WHtml
 * declares two form groups, a search, a table with three row operates, two buttons and a
 * description. Each field's @WElement places it in the form, the search and the table. DemoRow is
 * the nested model for the edit-table rows. Plain lacks @WHtml and is used for the refusal case.
 * StatusEnum and TargetEnum supply option lists. The status value drives every data-dependent
 * condition: 1 shows edit and sync, and 0 disables the row checkbox.
 */
package com.zalmevel.intcenter.common.packing.base.api;

import com.zalmevel.common.component.form.item.WeaFormItemType;
import com.zalmevel.common.component.search.item.WeaSearchConditionItemType;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WBrowser;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WEditTableItem;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WForm;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WFormData;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WFormItem;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WFormSetting;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WOption;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WOptionEnum;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WTypesBrowser;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WTypesBrowserEnum;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WTypesBrowserOption;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable.WEditCascadeRules;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable.WEditData;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable.WEditTable;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable.WEditTableColumn;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable.WEditTableProp;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WButton;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WDescription;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WElement;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WHtml;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WItem;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WItemGroup;
import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;
import com.zalmevel.intcenter.common.packing.base.api.anntation.search.WSearch;
import com.zalmevel.intcenter.common.packing.base.api.anntation.search.WSearchItem;
import com.zalmevel.intcenter.common.packing.base.api.anntation.table.WTable;
import com.zalmevel.intcenter.common.packing.base.api.anntation.table.WTableColumn;
import com.zalmevel.intcenter.common.packing.base.api.anntation.table.WTableOperate;
import com.zalmevel.intcenter.common.packing.base.api.enums.ButtonEnum;
import com.zalmevel.intcenter.common.packing.utils.bean.BaseEnum;
import com.zalmevel.intcenter.common.packing.utils.bean.TypeBrowserEnum;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Stands for a caller's page class: a settings page with two forms, a search, a table and an edit
 * table of rows.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@WHtml(
        form = @WForm(setting = {
                @WFormSetting(group = @WItemGroup(id = "base", text = @WLabel(text = "基本信息"))),
                @WFormSetting(group = @WItemGroup(id = "other", text = @WLabel(text = "其他")))}),
        search = @WSearch(id = "demoSearch", group = @WItemGroup(id = "base", text = @WLabel(text = "常用条件"))),
        table = @WTable(menuCode = "demoMenu", pageUid = "demoPage", checkBoxDisabled = "status == 0", operate = {
                @WTableOperate(key = "edit", text = @WLabel(text = "编辑"), index = 1, rowShow = "status == 1"),
                @WTableOperate(key = "del", text = @WLabel(text = "删除"), permissionSetCode = "delete"),
                @WTableOperate(key = "audit", text = @WLabel(text = "审核"), show = "admin == true")}),
        button = {@WButton(button = ButtonEnum.Save, groupId = "main"),
                @WButton(id = "sync", content = @WLabel(text = "同步"), show = "status == 1")},
        description = @WDescription(title = @WLabel(text = "说明"), desc = @WLabel(text = "第一行")))
public class DemoPage {

    // The form item sets maxLength 20 and required "true"; the search item sets neither, and the
    // tests see "50" there. Table order 2 places this column after status.
    @WElement(text = @WLabel(text = "名称"),
            formItem = @WFormItem(item = @WItem(groupId = "base", required = "true", maxLength = 20)),
            searchItem = @WSearchItem(item = @WItem(groupId = "base")),
            column = @WTableColumn(order = 2))
    private String name;

    // The form lists StatusEnum's ids "1" and "0" first and then the "" option, while the search
    // lists only "". layout = "name" puts status on name's layout row, so the five form elements
    // take four rows.
    @WElement(text = @WLabel(text = "状态"),
            option = @WOption(value = "", content = @WLabel(text = "全部")),
            formItem = @WFormItem(type = WeaFormItemType.SELECT,
                    item = @WItem(groupId = "base", layout = "name", optionEnum = @WOptionEnum(StatusEnum.class))),
            searchItem = @WSearchItem(type = WeaSearchConditionItemType.SELECT, item = @WItem(groupId = "base")),
            column = @WTableColumn(order = 1))
    private Integer status;

    // It has no @WTableColumn but still becomes a table column; the table test lists it first,
    // ahead of status with order 1.
    @WElement(text = @WLabel(text = "负责人"), browser = @WBrowser(module = "hrm", type = "employee", multiple = true),
            formItem = @WFormItem(type = WeaFormItemType.BROWSER, item = @WItem(groupId = "base")))
    private String owner;

    // A single hand-written option: its browserType "dept" becomes both the option id and the key
    // of its browser entry.
    @WElement(text = @WLabel(text = "范围"),
            typesBrowser = @WTypesBrowserOption.List(browser = @WTypesBrowser(module = "hrm"),
                    value = @WTypesBrowserOption(browserType = "dept", content = @WLabel(text = "部门"))),
            formItem = @WFormItem(type = WeaFormItemType.TYPESBROWSER, item = @WItem(groupId = "base")))
    private String scope;

    // Options come from TargetEnum's two constants instead of a hand-written list. invalid =
    // "true" keeps this field out of the table columns.
    @WElement(text = @WLabel(text = "对象"),
            typesBrowserEnum = @WTypesBrowserEnum(value = @WTypesBrowser(module = "hrm"), typeOption = TargetEnum.class),
            formItem = @WFormItem(type = WeaFormItemType.TYPESBROWSER, item = @WItem(groupId = "base")),
            column = @WTableColumn(invalid = "true"))
    private String target;

    // It is not a form item. groupId names two groups split at the comma, and the tests find
    // remark's value in both forms' data; in the "other" form it is the only key.
    @WFormData(groupId = "base, other")
    private String remark;

    // Bound to DemoRow's edit table; this list becomes the table's data, and when it is null the
    // table has no rows.
    @WEditTableItem(DemoRow.class)
    private List<DemoRow> rows;

    // Leaves remark and rows null; the tests use it for the empty-detail panel.
    public DemoPage(String name, Integer status) {
        this.name = name;
        this.status = status;
    }

    // A row model whose @WHtml holds only an edit table: columns keyed by dataIndex field and
    // mode, an add button above and a remove button on each row.
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @WHtml(editTable = @WEditTable(title = @WLabel(text = "明细"),
            column = {@WEditTableColumn(dataIndex = "field", title = @WLabel(text = "字段")),
                    @WEditTableColumn(dataIndex = "mode", title = @WLabel(text = "方式"))},
            topTools = @WButton(button = ButtonEnum.Add),
            rowTools = @WButton(id = "remove", content = @WLabel(text = "删除行"))))
    public static class DemoRow {
        // With no columnKey it sits in the field column under its own name.
        @WEditTableProp(required = "true")
        private String field;

        // Both rules share key "a", so under mode value a their showItem values collect in order:
        // extra, then field.
        @WEditTableProp(type = WeaFormItemType.SELECT, data = @WEditData(id = "a", value = "a", content = @WLabel(text = "A")),
                cascadeRules = {@WEditCascadeRules(key = "a", showItem = "extra"), @WEditCascadeRules(key = "a", showItem = "field")})
        private String mode;

        // columnKey = "mode" adds this control to the mode column after mode's own key; it has no
        // column of its own.
        @WEditTableProp(columnKey = "mode")
        private String extra;
    }

    /** A class without @WHtml. */
    public static class Plain {
        private String name;
    }

    // Gives options in declaration order: ENABLE then DISABLE, so the ids are "1" and "0", and the
    // content comes from the text.
    public enum StatusEnum implements BaseEnum<Integer, String> {
        ENABLE(1, "启用"), DISABLE(0, "停用");

        private final int code;
        private final String text;

        StatusEnum(int code, String text) {
            this.code = code;
            this.text = text;
        }

        @Override
        public Integer getCode() {
            return code;
        }

        @Override
        public String getValue() {
            return text;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public long getI18nId() {
            return 0;
        }
    }

    // Both constants become type options of target's browser, so the test counts 2.
    public enum TargetEnum implements TypeBrowserEnum<String, String> {
        DEPT("dept", "部门"), USER("user", "人员");

        private final String code;
        private final String value;

        TargetEnum(String code, String value) {
            this.code = code;
            this.value = value;
        }

        @Override
        public String getCode() {
            return code;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public long getI18nId() {
            return 0;
        }
    }
}
