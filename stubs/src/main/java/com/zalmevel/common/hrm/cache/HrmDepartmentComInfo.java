// Stand-in for the platform's cached department row (id and name).
package com.zalmevel.common.hrm.cache;

import java.io.Serializable;

public class HrmDepartmentComInfo implements Serializable {

    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
