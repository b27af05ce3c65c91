/*
 * Holds the table mapping rules of one mapping in a list that starts empty. The setter replaces
 * the list itself, so a null argument leaves it null.
 */
package com.zalmevel.intcenter.framework.mappingdefine.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * 映射规则：多个表的映射规则
 */
public class GeneralMappingDefine {

    private List<TableMappingDefine> tableMappingDefineList = new ArrayList<>();

    public List<TableMappingDefine> getTableMappingDefineList() {
        return tableMappingDefineList;
    }

    public void setTableMappingDefineList(List<TableMappingDefine> tableMappingDefineList) {
        this.tableMappingDefineList = tableMappingDefineList;
    }
}
