/*
 * Pairs a table type string with the field mapping rules for that table. The field list starts
 * empty, and the getter returns the live list, so callers may add rules to it directly.
 */
package com.zalmevel.intcenter.framework.mappingdefine.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * 表映射规则：表类型及其各字段的映射规则
 */
public class TableMappingDefine {

    /**
     * 表类型
     */
    private String tableType;

    private List<FieldMappingDefine> fieldMappingDefineList = new ArrayList<>();

    public String getTableType() {
        return tableType;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    public List<FieldMappingDefine> getFieldMappingDefineList() {
        return fieldMappingDefineList;
    }

    public void setFieldMappingDefineList(List<FieldMappingDefine> fieldMappingDefineList) {
        this.fieldMappingDefineList = fieldMappingDefineList;
    }
}
