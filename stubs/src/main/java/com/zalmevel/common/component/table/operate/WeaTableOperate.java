// Stand-in for the platform's table row operation: key, text and position.
package com.zalmevel.common.component.table.operate;

public class WeaTableOperate {

    private String key;
    private String text;
    private int index;

    public WeaTableOperate(String key, String text, int index) {
        this.key = key;
        this.text = text;
        this.index = index;
    }

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }

    public int getIndex() {
        return index;
    }
}
