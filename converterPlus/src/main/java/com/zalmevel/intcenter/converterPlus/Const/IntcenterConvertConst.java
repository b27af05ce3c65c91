/*
 * Holds one public constant, the map key string excelFieldList.
 */
package com.zalmevel.intcenter.converterPlus.Const;

public class IntcenterConvertConst {

    //EXCEL传递字段
    public static final String EXCEL_SOURCE_FIELDLIST_KEY = "excelFieldList";
    
}
