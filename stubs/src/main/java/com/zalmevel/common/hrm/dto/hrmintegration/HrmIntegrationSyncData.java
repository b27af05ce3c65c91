// Stand-in for the platform's HR integration request: the records of one sync call ("type.field"
// keys), the rule that identifies them and the fields to answer back.
package com.zalmevel.common.hrm.dto.hrmintegration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HrmIntegrationSyncData implements Serializable {

    private String taskId;
    private String tenantKey;
    private HrmIntegrationDataRule rule;
    private List<String> resultExtKeyLists = new ArrayList<>();
    private List<Map<String, Object>> dataitems = new ArrayList<>();

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public HrmIntegrationDataRule getRule() {
        return rule;
    }

    public void setRule(HrmIntegrationDataRule rule) {
        this.rule = rule;
    }

    public void setResultExtKeyLists(List<String> resultExtKeyLists) {
        this.resultExtKeyLists = resultExtKeyLists;
    }

    public List<Map<String, Object>> getDataitems() {
        return dataitems;
    }

    public void setDataitems(List<Map<String, Object>> dataitems) {
        this.dataitems = dataitems;
    }
}
