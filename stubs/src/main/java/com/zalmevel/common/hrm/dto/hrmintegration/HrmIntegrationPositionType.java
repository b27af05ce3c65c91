// Stand-in for the platform's HR integration position fields.
package com.zalmevel.common.hrm.dto.hrmintegration;

public enum HrmIntegrationPositionType {
    name;

    /** the field's name, as the sync data items and result keys use it */
    public String getname() {
        return name();
    }
}
