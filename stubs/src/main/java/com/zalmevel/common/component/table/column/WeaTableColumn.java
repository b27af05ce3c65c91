// Stand-in for the platform's table column: title, data key and display flags.
package com.zalmevel.common.component.table.column;

public class WeaTableColumn {

    private String title;
    private String dataIndex;
    private boolean hide;
    private boolean mustShow;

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

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean isMustShow() {
        return mustShow;
    }

    public void setMustShow(boolean mustShow) {
        this.mustShow = mustShow;
    }
}
