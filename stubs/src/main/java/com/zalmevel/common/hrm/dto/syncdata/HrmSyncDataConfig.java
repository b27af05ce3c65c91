// Stand-in for the platform's employee query options: browser fields as id and name, and equality
// filters on custom fields by full code.
package com.zalmevel.common.hrm.dto.syncdata;

import java.io.Serializable;
import java.util.Map;

public class HrmSyncDataConfig implements Serializable {

    private boolean browserIdAndName;
    private Map<String, String> baseCustomFieldEqMap;

    public boolean isBrowserIdAndName() {
        return browserIdAndName;
    }

    public void setBrowserIdAndName(boolean browserIdAndName) {
        this.browserIdAndName = browserIdAndName;
    }

    public Map<String, String> getBaseCustomFieldEqMap() {
        return baseCustomFieldEqMap;
    }

    public void setBaseCustomFieldEqMap(Map<String, String> baseCustomFieldEqMap) {
        this.baseCustomFieldEqMap = baseCustomFieldEqMap;
    }
}
