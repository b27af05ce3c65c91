/*
 * Column definition for an editable table: a display title, the data key the column reads, a list
 * of component keys, and two display flags that default to false, with width and help tip left
 * null until set.
 */
package com.zalmevel.intcenter.common.packing.html.entity.editTable;

import java.util.ArrayList;
import java.util.List;

public class ICPEditColumn {
    //标题
    private String title;
    //对应key
    private String dataIndex;

    /**
     * Starts empty; addComKey re-creates it if a setter nulled it and keeps duplicates, so adding
     * the same key twice lists it twice.
     */
    private List<String> comKey = new ArrayList<>();

    private boolean showRequired = false;

    /**
     * Width is held as text, not a number, and stays null until set.
     */
    private String width;

    private String helpTip;

    private boolean showCheckAll = false;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDataIndex() {
        return dataIndex;
    }

    public void setDataIndex(String dataIndex) {
        this.dataIndex = dataIndex;
    }

    public List<String> getComKey() {
        return comKey;
    }

    public void addComKey(String comKey){
        if(this.comKey == null){
            this.comKey = new ArrayList<>();
        }
        this.comKey.add(comKey);
    }

    public void setComKey(List<String> comKey) {
        this.comKey = comKey;
    }

    public boolean isShowRequired() {
        return showRequired;
    }

    public void setShowRequired(boolean showRequired) {
        this.showRequired = showRequired;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHelpTip() {
        return helpTip;
    }

    public void setHelpTip(String helpTip) {
        this.helpTip = helpTip;
    }

    public boolean isShowCheckAll() {
        return showCheckAll;
    }

    public void setShowCheckAll(boolean showCheckAll) {
        this.showCheckAll = showCheckAll;
    }
}
