// Stand-in for the platform's table description: columns, operations, per-row permissions and one page of data.
package com.zalmevel.common.component.table;

import com.zalmevel.common.component.table.column.WeaTableColumn;
import com.zalmevel.common.component.table.operate.WeaTableOperate;
import com.zalmevel.common.component.table.page.Page;
import com.zalmevel.common.component.table.permission.Permission;
import com.zalmevel.common.component.table.type.WeaTableTypeEnum;
import java.util.ArrayList;
import java.util.List;

public class WeaTable<T> {

    private String pageUid;
    private WeaTableTypeEnum tableType;
    private List<WeaTableOperate> operates = new ArrayList<>();
    private List<WeaTableColumn> columns = new ArrayList<>();
    private List<List<Permission>> operatesPermission = new ArrayList<>();
    private List<Permission> checkBoxPermission = new ArrayList<>();
    private List<T> displayData = new ArrayList<>();
    private Page<T> page;

    public String getPageUid() {
        return pageUid;
    }

    public void setPageUid(String pageUid) {
        this.pageUid = pageUid;
    }

    public WeaTableTypeEnum getTableType() {
        return tableType;
    }

    public void setTableType(WeaTableTypeEnum tableType) {
        this.tableType = tableType;
    }

    public List<WeaTableOperate> getOperates() {
        if (operates == null) {
            operates = new ArrayList<>();
        }
        return operates;
    }

    public void setOperates(List<WeaTableOperate> operates) {
        this.operates = operates;
    }

    public List<WeaTableColumn> getColumns() {
        if (columns == null) {
            columns = new ArrayList<>();
        }
        return columns;
    }

    public void setColumns(List<WeaTableColumn> columns) {
        this.columns = columns;
    }

    public List<List<Permission>> getOperatesPermission() {
        if (operatesPermission == null) {
            operatesPermission = new ArrayList<>();
        }
        return operatesPermission;
    }

    public void setOperatesPermission(List<List<Permission>> operatesPermission) {
        this.operatesPermission = operatesPermission;
    }

    public List<Permission> getCheckBoxPermission() {
        if (checkBoxPermission == null) {
            checkBoxPermission = new ArrayList<>();
        }
        return checkBoxPermission;
    }

    public void setCheckBoxPermission(List<Permission> checkBoxPermission) {
        this.checkBoxPermission = checkBoxPermission;
    }

    public List<T> getDisplayData() {
        if (displayData == null) {
            displayData = new ArrayList<>();
        }
        return displayData;
    }

    public void setDisplayData(List<T> displayData) {
        this.displayData = displayData;
    }

    public Page<T> getPage() {
        return page;
    }

    public void setPage(Page<T> page) {
        this.page = page;
    }
}
