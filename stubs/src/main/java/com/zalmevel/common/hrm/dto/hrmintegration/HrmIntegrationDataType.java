// Stand-in for the platform's HR integration data types.
package com.zalmevel.common.hrm.dto.hrmintegration;

public enum HrmIntegrationDataType {
    position
}
