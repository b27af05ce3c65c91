// Stand-in for the platform's HR field-browser record: one HR field with its code and full code.
package com.zalmevel.common.hrm.entity.syncdata;

import java.io.Serializable;

public class HrmFieldBrowserDataDto implements Serializable {

    private String id;
    private String code;
    private String full_code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFull_code() {
        return full_code;
    }

    public void setFull_code(String full_code) {
        this.full_code = full_code;
    }
}
