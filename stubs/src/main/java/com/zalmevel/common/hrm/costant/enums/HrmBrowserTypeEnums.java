// Stand-in for the platform's HR field-browser types: which kind of HR record a field belongs to.
package com.zalmevel.common.hrm.costant.enums;

public enum HrmBrowserTypeEnums {
    EMPLOYEE_FIELD,
    DEPARTMENT_FIELD,
    SUBCOMPANY_FIELD
}
