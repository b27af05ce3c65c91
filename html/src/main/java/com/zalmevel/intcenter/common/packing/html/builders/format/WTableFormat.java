/*
 * Builds a WeaTable from a scanned HTML description and one page of table data. Operates and
 * columns are evaluated against an expression parser, then per-row permissions are built and split
 * into a checkbox list and per-row operate lists. The parser's data is replaced as getTable runs:
 * first by the display condition, then by each row's JSON in turn. So the order of steps in
 * getTable decides which data each expression sees.
 */
package com.zalmevel.intcenter.common.packing.html.builders.format;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.authority.service.AuthorityService;
import com.zalmevel.common.component.table.WeaTable;
import com.zalmevel.common.component.table.column.WeaTableColumn;
import com.zalmevel.common.component.table.permission.Permission;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.HTML;
import com.zalmevel.intcenter.common.packing.html.builders.entity.table.Table;
import com.zalmevel.intcenter.common.packing.html.builders.entity.table.TableColumn;
import com.zalmevel.intcenter.common.packing.html.builders.entity.table.TableOperate;
import com.zalmevel.intcenter.common.packing.html.entity.table.ICPTableData;
import com.zalmevel.intcenter.common.packing.html.tools.AuthorityTools;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * <h3>WTable 格式化器</h3>
 *
 */
public class WTableFormat<T> {

    /**
     * html 对象
     */
    private HTML html;

    /**
     * Expressions on operates, columns and the checkbox read whatever data this parser holds when
     * they are evaluated, and getTable and getPermission change that data.
     */
    private ELParserUtils elParser;

    public WTableFormat(HTML html) {
        this.html = html;
        elParser = ELParserUtils.getInstance();
    }

    public HTML getHtml() {
        return html;
    }

    /**
     * Builds the table view for one page of data. Each row's permission list holds the checkbox
     * entry at index 0, followed by one entry per shown table operate, in the order of the operates
     * set on the table.
     */
    public WeaTable<T> getTable(ICPTableData<T> tableData) {
        // Without a display condition the parser data stays as it was, which may be a row left
        // over from an earlier call on this formatter.
        if (tableData.getDisplayCondition() != null) {
            elParser.setData(tableData.getDisplayCondition());
        }
        Table table = html.getTable();
        WeaTable<T> weaTable = new WeaTable<>();
        weaTable.setPageUid(table.getPageUid());
        weaTable.setTableType(table.getType());
        // Operates and columns are built before getPermission swaps in row data, so their
        // expressions see the display condition rather than any row.
        weaTable.setOperates(table.getTableOperateList(elParser));
        weaTable.setColumns(getTableColumnList());
        List<List<Permission>> permissionList = getPermission(tableData.getDataList().getRecords(), table);
        List<List<Permission>> operatesPermissionList = new ArrayList<>();
        List<Permission> checkBoxPermission = new ArrayList<>();
        // Index 0 of each row goes into one flat checkbox list, and the rest stay grouped per row.
        // With 3 records and 2 shown operates, checkBoxPermission ends with 3 entries and
        // operatesPermissionList with 3 lists of 2. With no records both are empty.
        for (List<Permission> list : permissionList) {
            List<Permission> operatesPermission = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    checkBoxPermission.add(list.get(0));
                } else {
                    operatesPermission.add(list.get(i));
                }
            }
            operatesPermissionList.add(operatesPermission);
        }
        weaTable.setOperatesPermission(operatesPermissionList);
        weaTable.setCheckBoxPermission(checkBoxPermission);
        weaTable.setDisplayData(tableData.getShowList());
        weaTable.setPage(tableData.getDataList());
        return weaTable;
    }

    /**
     * <h3>获取列集合</h3>
     */
    private List<WeaTableColumn> getTableColumnList() {
        List<WeaTableColumn> list = new ArrayList<>();
        // Columns are sorted by ascending order value, and a column whose conversion returns null
        // is left out, so the result can be shorter than the column map.
        html.getColumnMap().values().stream()
                .sorted(Comparator.comparing(TableColumn::getOrder))
                .forEach((tableColumn) -> {
                    WeaTableColumn column = tableColumn.toWeaTableColumn(elParser);
                    if (column != null) {
                        list.add(column);
                    }
                });
        return list;
    }

    /**
     * <h3>获取表格权限</h3>
     *
     * @param dataList 所有数据对象信息
     * @param table    table 对象
     */
    private List<List<Permission>> getPermission(List<T> dataList, Table table) {
        AuthorityService authorityService = AuthorityTools.getAuthorityService();
        // rowPermission and rowShowList grow together, so index i in both belongs to the same
        // shown operate.
        List<Permission> rowPermission = new ArrayList<>();
        List<String> rowShowList = new ArrayList<>();
        for (TableOperate tableOperate : table.getOperateList()) {
            // Only the operates that getTableOperateList shows get a permission, evaluated with
            // the same parser data, so the permissions line up with the operates.
            if (!tableOperate.getShow(elParser)) {
                continue;
            }
            Permission permission = new Permission();
            rowShowList.add(tableOperate.getRowShow());
            // An operate with a blank permission set code, or no authority service, is marked
            // disabled TRUE. Otherwise disabled is what checkPermissionSet returns for the table's
            // menu code and that set code, computed once and not per row.
            if (!"".equals(tableOperate.getPermissionSetCode().trim()) && authorityService != null) {
                permission.setDisabled(authorityService.checkPermissionSet(table.getMenuCode(), tableOperate.getPermissionSetCode()));
            } else {
                permission.setDisabled(Boolean.TRUE);
            }
            rowPermission.add(permission);
        }
        List<List<Permission>> permissionList = new ArrayList<>();
        for (T data : dataList) {
            // Each record goes through a JSON round trip into a JSONObject that becomes the parser
            // data, so the checkbox and row-show expressions below see this row's properties.
            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(data));
            elParser.setData(jsonObject);
            List<Permission> list = new ArrayList<>();

            Permission checkBoxPermission = new Permission(table.isCheckBoxVisible(elParser),
                    table.isCheckBoxDisabled(elParser));
            list.add(checkBoxPermission);

            for (int i = 0; i < rowPermission.size(); i++) {
                // Visibility comes from the operate's row-show expression for this row, with true
                // passed as the default, while disabled is copied from the row-independent value
                // computed above.
                list.add(new Permission(elParser.getBoolean(rowShowList.get(i), true), rowPermission.get(i).isDisabled()));
            }
            permissionList.add(list);
        }
        return permissionList;
    }
}
