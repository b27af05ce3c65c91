// Stand-in for the platform's HR integration field rule: how a sync may write a field.
package com.zalmevel.common.hrm.dto.hrmintegration.rule;

public enum HrmFieldOperationType {
    /** the sync does not write the field */
    UN_OPERATE
}
