// Stand-in for the platform's employee query condition: tenant, employee ids and accepted values
// per field full code.
package com.zalmevel.common.hrm.domain.organization;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class HrmOrgEmpCondition implements Serializable {

    private String tenantKey;
    private List<Long> ids;
    private Map<String, List<Object>> fullcodeMap;

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public Map<String, List<Object>> getFullcodeMap() {
        return fullcodeMap;
    }

    public void setFullcodeMap(Map<String, List<Object>> fullcodeMap) {
        this.fullcodeMap = fullcodeMap;
    }
}
