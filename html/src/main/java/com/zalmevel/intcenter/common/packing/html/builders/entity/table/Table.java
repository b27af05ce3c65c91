/*
 * Holds a table's settings (type, menu code, page uid, checkbox flags and row operations), either
 * defaulted or copied from a WTable annotation, and turns them into platform values on demand. The
 * checkbox flags and each operation's show flag are stored as strings. They are resolved only when
 * a caller passes in an ELParserUtils, so the same Table can give different results for different
 * parser data.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.table;

import com.zalmevel.common.component.table.operate.WeaTableOperate;
import com.zalmevel.common.component.table.type.WeaTableTypeEnum;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.table.WTable;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.table.WTableOperate;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.util.ArrayList;
import java.util.List;

public class Table {

    private WeaTableTypeEnum type;

    private String menuCode;

    private List<TableOperate> operateList;

    private String pageUid;

    private String checkBoxDisabled;

    private String checkBoxVisible;

    /**
     * Defaults are type NONE, an empty operation list, and checkboxes enabled and visible;
     * menuCode and pageUid stay null.
     */
    public Table() {
        type = WeaTableTypeEnum.NONE;
        operateList = new ArrayList<>();
        checkBoxDisabled = "false";
        checkBoxVisible = "true";
    }

    public Table(WTable wTable) {
        this.type = wTable.type();
        this.menuCode = wTable.menuCode();
        this.operateList = new ArrayList<>();
        // Each annotation operation is wrapped in a TableOperate, keeping the annotation's order.
        for (WTableOperate operate : wTable.operate()) {
            this.operateList.add(new TableOperate(operate));
        }
        this.pageUid = wTable.pageUid();
        this.checkBoxDisabled = wTable.checkBoxDisabled();
        this.checkBoxVisible = wTable.checkBoxVisible();
    }

    public WeaTableTypeEnum getType() {
        return type;
    }

    public void setType(WeaTableTypeEnum type) {
        this.type = type;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public List<TableOperate> getOperateList() {
        return operateList;
    }

    public void setOperateList(List<TableOperate> operateList) {
        this.operateList = operateList;
    }

    public String getPageUid() {
        return pageUid;
    }

    /**
     * The stored string is evaluated by the parser, with true passed as the second argument.
     */
    public boolean isCheckBoxDisabled(ELParserUtils elParser) {
        return elParser.getBoolean(checkBoxDisabled,true);
    }

    public boolean isCheckBoxVisible(ELParserUtils elParser) {
        return elParser.getBoolean(checkBoxVisible,true);
    }

    public List<WeaTableOperate> getTableOperateList(ELParserUtils elParser){
        List<WeaTableOperate> list = new ArrayList<>();
        // A null list, possible after setOperateList(null), yields an empty result; operations
        // whose show expression is false are left out, and the rest keep their order.
        if (operateList != null) {
            operateList.forEach(tableOperate -> {
                if (tableOperate.getShow(elParser)){
                    list.add(tableOperate.toWeaTableOperate());
                }
            });
        }
        return list;
    }

    public String getCheckBoxDisabled() {
        return checkBoxDisabled;
    }

    public String getCheckBoxVisible() {
        return checkBoxVisible;
    }
}
