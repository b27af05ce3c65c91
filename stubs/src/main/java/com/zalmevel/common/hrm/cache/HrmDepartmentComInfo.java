// Stand-in for the platform's cached department row (its name).
package com.zalmevel.common.hrm.cache;

import java.io.Serializable;

public class HrmDepartmentComInfo implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
