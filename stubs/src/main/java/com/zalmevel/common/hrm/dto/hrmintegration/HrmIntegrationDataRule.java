// Stand-in for the platform's HR integration rule: the field that identifies a record, per data type.
package com.zalmevel.common.hrm.dto.hrmintegration;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class HrmIntegrationDataRule implements Serializable {

    private Map<HrmIntegrationDataType, String> fieldTypes = new LinkedHashMap<>();

    public HrmIntegrationDataRule addFieldType(HrmIntegrationDataType dataType, String field) {
        fieldTypes.put(dataType, field);
        return this;
    }

    public Map<HrmIntegrationDataType, String> getFieldTypes() {
        return fieldTypes;
    }
}
