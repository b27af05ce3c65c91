/*
 * Holds the configuration of one editable table and converts it into an ICPEditTable. It is filled
 * from a WEditTable annotation, whose entries are copied into Button, EditColumn and EditRegister
 * entities, or through the setters and add methods. The boolean options and the show conditions of
 * buttons and cascade items are stored as expression strings. They are resolved only in
 * toICPEditTable, against the ELParserUtils passed in. Columns, tool buttons and validators keep
 * their list order in the output.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.editTable;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditColumn;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WEditTable;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable.WRegister;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WButton;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Button;
import com.zalmevel.intcenter.common.packing.html.builders.entity.i18n.Label;
import com.zalmevel.intcenter.common.packing.html.entity.ICPButton;
import com.zalmevel.intcenter.common.packing.html.entity.editTable.ICPEditTable;
import com.zalmevel.intcenter.common.packing.html.enums.ValidateErrorTypeEnum;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.util.ArrayList;
import java.util.List;

public class EditTable {

    private String key;

    private Label title;

    private String deleteConfirm;

    private String sortable;

    private String sortableType;

    private String showSelection;

    /**
     * Horizontal scroll width; only values above zero reach the output.
     */
    private int scroll;

    private List<Button> topTools;

    private List<Button> rowTools;

    private ValidateErrorTypeEnum errorType;

    private List<EditColumn> column;

    private List<EditRegister> customRegister;

    private String show;

    /**
     * Defaults are selection shown, delete confirmation and sorting off, the NORMAL error type and
     * empty lists. Key, title, sortableType and show stay null, and scroll is 0.
     */
    public EditTable() {
        this.deleteConfirm = "false";
        this.sortable = "false";
        this.showSelection = "true";
        this.topTools = new ArrayList<>();
        this.rowTools = new ArrayList<>();
        this.errorType = ValidateErrorTypeEnum.NORMAL;
        this.column = new ArrayList<>();
        this.customRegister = new ArrayList<>();
    }

    /**
     * Copies each annotation attribute and converts every button, column and register entry to its
     * entity type in annotation order.
     */
    public EditTable(WEditTable wEditTable) {

        this.key = wEditTable.key();
        this.title = new Label(wEditTable.title());
        this.deleteConfirm = wEditTable.deleteConfirm();
        this.sortable = wEditTable.sortable();
        this.sortableType = wEditTable.sortableType();
        this.showSelection = wEditTable.showSelection();
        this.scroll = wEditTable.scroll();

        this.topTools = new ArrayList<>();
        for (WButton button : wEditTable.topTools()) {
            this.topTools.add(new Button(button));
        }

        this.rowTools = new ArrayList<>();
        for (WButton button : wEditTable.rowTools()) {
            this.rowTools.add(new Button(button));
        }

        this.errorType = wEditTable.errorType();

        this.column = new ArrayList<>();
        for (WEditColumn wEditColumn : wEditTable.column()) {
            this.column.add(new EditColumn(wEditColumn));
        }

        this.customRegister = new ArrayList<>();
        for (WRegister wRegister : wEditTable.customRegister()) {
            this.customRegister.add(new EditRegister(wRegister));
        }

        this.show = wEditTable.show();

    }

    /**
     * Builds a new ICPEditTable on each call. errorType must be non-null, because its value is
     * read unconditionally.
     */
    public ICPEditTable toICPEditTable(ELParserUtils elParser) {
        ICPEditTable editTable = new ICPEditTable();

        // A table without a title, such as one from the no-argument constructor, gets no title
        // set.
        if (this.title != null) {
            editTable.setTitle(this.title.getHtmlLabelName());
        }

        editTable.setDeleteConfirm(getDeleteConfirm(elParser));
        editTable.setSortable(getSortable(elParser));
        editTable.setSortableType(sortableType);
        editTable.setShowSelection(getShowSelection(elParser));
        editTable.setValidateErrorType(errorType.getValue());

        // For example, scroll 800 gives putScroll("x", 800), while 0 or less leaves the scroll
        // unset.
        if (scroll > 0) {
            editTable.putScroll("x", scroll);
        }

        // Buttons whose show expression resolves to false for this parser are left out, and the
        // rest keep their order.
        for (Button button : topTools) {
            if (button.getShow(elParser)) {
                editTable.addTopTool(new ICPButton(button));
            }
        }

        for (Button button : rowTools) {
            if (button.getShow(elParser)) {
                editTable.addRowTool(new ICPButton(button));
            }
        }

        // Every register is added under the same "customRegister" name, one map per register, with
        // no show check.
        for (EditRegister register : customRegister) {
            editTable.addCustomValidator("customRegister", register.toMap());
        }

        // Each column is added first, then its cascade rules. Every shown EditShowItem maps the
        // column's data index and its cascade value to its item key.
        for (EditColumn column : this.column) {
            editTable.addColumn(column.toICPEditColumn(elParser));

            for (EditShowItem showItem : column.getShowItems()) {
                if (showItem.getShow(elParser)) {
                    // getCascadeValue() must be non-null for shown items, since getValue is called
                    // on it directly.
                    editTable.addCascadeRules(column.getDataIndex(), showItem.getCascadeValue().getValue(), showItem.getItemKey());
                }
            }

        }

        return editTable;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 请使用Label的I18N翻译工具来获取Title的文本
     */
    public Label getTitle() {
        return title;
    }

    public void setTitle(Label title) {
        this.title = title;
    }

    public String getDeleteConfirm() {
        return deleteConfirm;
    }

    /**
     * Each boolean getter that takes a parser resolves the stored expression, while the matching
     * one-argument getter returns the raw string.
     */
    public boolean getDeleteConfirm(ELParserUtils elParser) {
        return elParser.getBoolean(deleteConfirm);
    }

    public void setDeleteConfirm(String deleteConfirm) {
        this.deleteConfirm = deleteConfirm;
    }

    public String getSortable() {
        return sortable;
    }

    public boolean getSortable(ELParserUtils elParser) {
        return elParser.getBoolean(sortable);
    }

    public void setSortable(String sortable) {
        this.sortable = sortable;
    }

    public String getSortableType() {
        return sortableType;
    }

    public void setSortableType(String sortableType) {
        this.sortableType = sortableType;
    }

    public String getShowSelection() {
        return showSelection;
    }

    public boolean getShowSelection(ELParserUtils elParser) {
        return elParser.getBoolean(showSelection);
    }

    public void setShowSelection(String showSelection) {
        this.showSelection = showSelection;
    }

    public int getScroll() {
        return scroll;
    }

    public void setScroll(int scroll) {
        this.scroll = scroll;
    }

    public List<Button> getTopTools() {
        return topTools;
    }

    public void setTopTools(List<Button> topTools) {
        this.topTools = topTools;
    }

    /**
     * The add methods create their list on demand, because a setter may have replaced it with
     * null.
     */
    public void addTopTools(Button button) {
        if (topTools == null) {
            topTools = new ArrayList<>();
        }
        topTools.add(button);
    }

    public List<Button> getRowTools() {
        return rowTools;
    }

    public void setRowTools(List<Button> rowTools) {
        this.rowTools = rowTools;
    }

    public void addRowTools(Button button) {
        if (rowTools == null) {
            rowTools = new ArrayList<>();
        }
        rowTools.add(button);
    }

    public ValidateErrorTypeEnum getErrorType() {
        return errorType;
    }

    public void setErrorType(ValidateErrorTypeEnum errorType) {
        this.errorType = errorType;
    }

    public List<EditColumn> getColumn() {
        return column;
    }

    public void setColumn(List<EditColumn> column) {
        this.column = column;
    }

    public void addColumn(EditColumn editColumn) {
        if (column == null) {
            column = new ArrayList<>();
        }
        column.add(editColumn);
    }

    public List<EditRegister> getCustomRegister() {
        return customRegister;
    }

    public void setCustomRegister(List<EditRegister> customRegister) {
        this.customRegister = customRegister;
    }
    public void addCustomRegister(EditRegister customRegister) {
        if (this.customRegister == null) {
            this.customRegister = new ArrayList<>();
        }
        this.customRegister.add(customRegister);
    }

    public String getShow() {
        return show;
    }

    /**
     * Resolves the table-level show expression; a table with no show setting is shown. This
     * method is not consulted inside toICPEditTable.
     */
    public boolean getShow(ELParserUtils elParser) {
        return elParser.getBoolean(show, true);
    }

    public void setShow(String show) {
        this.show = show;
    }
}
