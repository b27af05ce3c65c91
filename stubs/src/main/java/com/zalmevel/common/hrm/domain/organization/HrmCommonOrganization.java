// Stand-in for the platform's HR organisation record: an organisation unit and the subcompany it
// belongs to.
package com.zalmevel.common.hrm.domain.organization;

import java.io.Serializable;

public class HrmCommonOrganization implements Serializable {

    private Long orgId;
    private String orgName;
    private Long subcompanyId;
    private String subcompanyName;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Long getSubcompanyId() {
        return subcompanyId;
    }

    public void setSubcompanyId(Long subcompanyId) {
        this.subcompanyId = subcompanyId;
    }

    public String getSubcompanyName() {
        return subcompanyName;
    }

    public void setSubcompanyName(String subcompanyName) {
        this.subcompanyName = subcompanyName;
    }
}
