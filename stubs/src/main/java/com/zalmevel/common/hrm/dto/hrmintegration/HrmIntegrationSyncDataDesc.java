// Stand-in for the platform's HR integration result of one record: its id.
package com.zalmevel.common.hrm.dto.hrmintegration;

import java.io.Serializable;

public class HrmIntegrationSyncDataDesc implements Serializable {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
