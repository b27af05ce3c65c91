package com.zalmevel.intcenter.common.packing.base.api.format;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.authority.service.AuthorityService;
import com.zalmevel.common.component.table.WeaTable;
import com.zalmevel.common.component.table.column.WeaTableColumn;
import com.zalmevel.common.component.table.operate.WeaTableOperate;
import com.zalmevel.common.component.table.page.Page;
import com.zalmevel.common.component.table.permission.Permission;
import com.zalmevel.intcenter.common.packing.base.api.entity.handle.ShowTable;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.HTML;
import com.zalmevel.intcenter.common.packing.base.api.entity.table.Table;
import com.zalmevel.intcenter.common.packing.base.api.entity.table.TableColumn;
import com.zalmevel.intcenter.common.packing.html.builders.entity.table.TableOperate;
import com.zalmevel.intcenter.common.packing.html.tools.AuthorityTools;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 格式化VO 为前端 WeaTable 所需要的数据格式
 */
public class WTableFormat<T> {
    private final HTML html;
    private final ELParserUtils parserUtils;

    public WTableFormat(HTML html) {
        this.html = html;
        this.parserUtils = ELParserUtils.getInstance();
    }

    /**
     * The page's records are the rows; tList is the display data shown beside them.
     */
    public WeaTable<T> getTable(String userType, List<T> tList, Page<T> page) {
        return getTable(userType, new ShowTable<>(tList, page));
    }

    /**
     * userType is the caller's user type; the table built here does not depend on it. Operations
     * and columns are resolved against the display conditions; each row's permissions against that
     * row: the checkbox, then one entry per shown operation.
     */
    public WeaTable<T> getTable(String userType, ShowTable<T> showTable) {
        parserUtils.setData(showTable.getDisplayCondition());
        Table table = html.getTable();
        List<TableOperate> operates = new ArrayList<>();
        List<WeaTableOperate> weaTableOperates = new ArrayList<>();
        for (TableOperate operate : table.getOperateList()) {
            if (parserUtils.getBoolean(operate.getShow(), true)) {
                operates.add(operate);
                weaTableOperates.add(operate.toWeaTableOperate());
            }
        }
        WeaTable<T> weaTable = new WeaTable<>();
        weaTable.setPageUid(table.getPageUid());
        weaTable.setTableType(table.getType());
        weaTable.setOperates(weaTableOperates);
        weaTable.setColumns(getColumns());

        Page<T> page = showTable.getDataList();
        List<Permission> checkBoxPermission = new ArrayList<>();
        List<List<Permission>> operatesPermission = new ArrayList<>();
        List<Boolean> disabledList = getOperateDisabled(table, operates);
        List<T> records = page.getRecords() == null ? new ArrayList<>() : page.getRecords();
        for (T row : records) {
            parserUtils.setData(JSONObject.parseObject(JSONObject.toJSONString(row)));
            checkBoxPermission.add(new Permission(table.isCheckBoxVisible(parserUtils), table.isCheckBoxDisabled(parserUtils)));
            List<Permission> rowPermission = new ArrayList<>();
            for (int i = 0; i < operates.size(); i++) {
                rowPermission.add(new Permission(parserUtils.getBoolean(operates.get(i).getRowShow(), true), disabledList.get(i)));
            }
            operatesPermission.add(rowPermission);
        }
        weaTable.setCheckBoxPermission(checkBoxPermission);
        weaTable.setOperatesPermission(operatesPermission);
        weaTable.setDisplayData(showTable.getShowData());
        weaTable.setPage(page);
        return weaTable;
    }

    /**
     * Columns in ascending order, ties in field order; a column whose invalid expression holds is
     * left out. The title is the field's label.
     */
    private List<WeaTableColumn> getColumns() {
        List<String> fieldNames = new ArrayList<>();
        for (Field field : html.getFields()) {
            if (html.getColumnMap().containsKey(field.getName())) {
                fieldNames.add(field.getName());
            }
        }
        fieldNames.sort(Comparator.comparingInt(name -> html.getColumnMap().get(name).getOrder()));
        List<WeaTableColumn> list = new ArrayList<>();
        for (String name : fieldNames) {
            TableColumn tableColumn = html.getColumnMap().get(name);
            WeaTableColumn column = tableColumn.toWeaTableColumn(parserUtils, html.getLabel(name));
            if (column != null) {
                list.add(column);
            }
        }
        return list;
    }

    /**
     * As html's WTableFormat: with a permission-set code and an authority service, the disabled flag
     * is the raw result of the permission-set check on the table's menu; otherwise it is true.
     */
    private List<Boolean> getOperateDisabled(Table table, List<TableOperate> operates) {
        AuthorityService authorityService = AuthorityTools.getAuthorityService();
        List<Boolean> list = new ArrayList<>();
        for (TableOperate operate : operates) {
            if (StringUtils.isNotBlank(operate.getPermissionSetCode()) && authorityService != null) {
                list.add(authorityService.checkPermissionSet(table.getMenuCode(), operate.getPermissionSetCode()));
            } else {
                list.add(Boolean.TRUE);
            }
        }
        return list;
    }
}
