// Stand-in for the platform's HR integration result: one entry per record of the request.
package com.zalmevel.common.hrm.dto.hrmintegration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HrmIntegrationSyncDataResult implements Serializable {

    private List<HrmIntegrationSyncDataDesc> data = new ArrayList<>();

    public List<HrmIntegrationSyncDataDesc> getData() {
        return data;
    }
}
