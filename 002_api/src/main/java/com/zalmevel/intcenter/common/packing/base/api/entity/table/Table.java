package com.zalmevel.intcenter.common.packing.base.api.entity.table;

import com.zalmevel.common.component.table.operate.WeaTableOperate;
import com.zalmevel.common.component.table.type.WeaTableTypeEnum;
import com.zalmevel.intcenter.common.packing.base.api.anntation.table.WTable;
import com.zalmevel.intcenter.common.packing.base.api.anntation.table.WTableOperate;
import com.zalmevel.intcenter.common.packing.base.api.entity.i18n.Label;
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
    private String checkBoxDisabled;
    private String checkBoxVisible;
    private final List<Operate> operateList = new ArrayList<>();

    public Table(WTable wTable) {
        this.type = wTable.type();
        this.menuCode = wTable.menuCode();
        this.pageUid = wTable.pageUid();
        this.checkBoxDisabled = wTable.checkBoxDisabled();
        this.checkBoxVisible = wTable.checkBoxVisible();
        for (WTableOperate operate : wTable.operate()) {
            this.operateList.add(new Operate(operate));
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

    public List<Operate> getOperateList() {
        return operateList;
    }

    public boolean isCheckBoxDisabled(ELParserUtils parser) {
        return parser.getBoolean(checkBoxDisabled);
    }

    public boolean isCheckBoxVisible(ELParserUtils parser) {
        return parser.getBoolean(checkBoxVisible, true);
    }

    /**
     * 一键操作
     */
    public static class Operate {
        private final String key;
        private final Label text;
        private final int index;
        private final String permissionSetCode;
        private final String show;
        private final String rowShow;

        public Operate(WTableOperate wTableOperate) {
            this.key = wTableOperate.key();
            this.text = new Label(wTableOperate.text());
            this.index = wTableOperate.index();
            this.permissionSetCode = wTableOperate.permissionSetCode();
            this.show = wTableOperate.show();
            this.rowShow = wTableOperate.rowShow();
        }

        public String getKey() {
            return key;
        }

        public Label getText() {
            return text;
        }

        public int getIndex() {
            return index;
        }

        public String getPermissionSetCode() {
            return permissionSetCode;
        }

        public String getShow() {
            return show;
        }

        public String getRowShow() {
            return rowShow;
        }

        public WeaTableOperate toWeaTableOperate() {
            return new WeaTableOperate(key, text.getHtmlLabelName(), index);
        }
    }
}
