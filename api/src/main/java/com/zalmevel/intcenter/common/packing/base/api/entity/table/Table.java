/*
 * Reads a WTable annotation into the settings WTableFormat uses to build a display table.
 * Operations are copied into TableOperate objects in declaration order, keeping their show and
 * row-show expressions as text. The checkbox flags also stay as expressions and are evaluated only
 * when a parser holding a row's data is passed in.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.table;

import com.zalmevel.common.component.table.type.WeaTableTypeEnum;
import com.zalmevel.intcenter.common.packing.base.api.anntation.table.WTable;
import com.zalmevel.intcenter.common.packing.base.api.anntation.table.WTableOperate;
import com.zalmevel.intcenter.common.packing.base.api.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.html.builders.entity.table.TableOperate;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示表格：类型、一键操作、菜单与复选框设置；复选框设置可为表达式，按行计算
 */
public class Table {

    private WeaTableTypeEnum type;
    private String menuCode;
    private String pageUid;
    /**
     * Expression text, evaluated per row by isCheckBoxDisabled.
     */
    private String checkBoxDisabled;
    private String checkBoxVisible;
    private final List<TableOperate> operateList = new ArrayList<>();

    public Table(WTable wTable) {
        this.type = wTable.type();
        this.menuCode = wTable.menuCode();
        this.pageUid = wTable.pageUid();
        this.checkBoxDisabled = wTable.checkBoxDisabled();
        this.checkBoxVisible = wTable.checkBoxVisible();
        for (WTableOperate operate : wTable.operate()) {
            TableOperate tableOperate = new TableOperate();
            tableOperate.setKey(operate.key());
            tableOperate.setLabel(new Label(operate.text()));
            tableOperate.setIndex(operate.index());
            tableOperate.setPermissionSetCode(operate.permissionSetCode());
            tableOperate.setShow(operate.show());
            // WTableFormat checks show once per table against the display conditions and checks
            // rowShow once per record against that row.
            tableOperate.setRowShow(operate.rowShow());
            this.operateList.add(tableOperate);
        }
    }

    public WeaTableTypeEnum getType() {
        return type;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public String getPageUid() {
        return pageUid;
    }

    public List<TableOperate> getOperateList() {
        return operateList;
    }

    public boolean isCheckBoxDisabled(ELParserUtils parser) {
        // Uses the one-argument getBoolean, while visibility passes true as its fallback, so the
        // two flags fall back differently.
        return parser.getBoolean(checkBoxDisabled);
    }

    public boolean isCheckBoxVisible(ELParserUtils parser) {
        // Passes true as the fallback, so the checkbox is shown unless the expression says
        // otherwise.
        return parser.getBoolean(checkBoxVisible, true);
    }
}
