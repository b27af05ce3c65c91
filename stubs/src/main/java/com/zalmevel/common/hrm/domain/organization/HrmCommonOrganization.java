// Stand-in for the platform's HR organisation record: the subcompany an organisation unit belongs
// to.
package com.zalmevel.common.hrm.domain.organization;

import java.io.Serializable;

public class HrmCommonOrganization implements Serializable {

    private String subcompanyName;

    public String getSubcompanyName() {
        return subcompanyName;
    }

    public void setSubcompanyName(String subcompanyName) {
        this.subcompanyName = subcompanyName;
    }
}
