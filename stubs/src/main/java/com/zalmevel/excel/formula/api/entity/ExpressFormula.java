// Stand-in for the platform's formula record: an Excel formula over named variables, kept per
// tenant by id.
package com.zalmevel.excel.formula.api.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpressFormula implements Serializable {

    private Long id;
    private String tenantKey;
    private String module;
    /**
     * Excel formula text, e.g. "base+bonus"; each name is a variable bound as a named cell
     */
    private String formula;
    /**
     * names of the variables (input fields) the formula reads
     */
    private List<String> fieldIds = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public List<String> getFieldIds() {
        return fieldIds;
    }

    public void setFieldIds(List<String> fieldIds) {
        this.fieldIds = fieldIds;
    }
}
