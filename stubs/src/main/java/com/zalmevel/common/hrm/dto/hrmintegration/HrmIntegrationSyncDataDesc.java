// Stand-in for the platform's HR integration result of one record: its id, whether it was added,
// and the asked fields' values.
package com.zalmevel.common.hrm.dto.hrmintegration;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class HrmIntegrationSyncDataDesc implements Serializable {

    private Long id;
    private boolean added;
    private Map<String, Object> ext = new LinkedHashMap<>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }
}
