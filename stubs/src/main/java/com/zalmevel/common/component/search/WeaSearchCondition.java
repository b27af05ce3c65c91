// Stand-in for the platform's search condition description: groups, layout rows, items and their data.
package com.zalmevel.common.component.search;

import com.zalmevel.common.component.search.group.WeaSearchConditionGroup;
import com.zalmevel.common.component.search.item.WeaSearchConditionItem;
import com.zalmevel.common.component.search.layout.WeaSearchConditionLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeaSearchCondition {

    private String conditionId;
    private List<WeaSearchConditionGroup> groups = new ArrayList<>();
    private List<List<WeaSearchConditionLayout>> layout = new ArrayList<>();
    private Map<String, WeaSearchConditionItem> items = new HashMap<>();
    private Map<String, Object> data = new HashMap<>();

    public String getConditionId() {
        return conditionId;
    }

    public void setConditionId(String conditionId) {
        this.conditionId = conditionId;
    }

    public List<WeaSearchConditionGroup> getGroups() {
        if (groups == null) {
            groups = new ArrayList<>();
        }
        return groups;
    }

    public void setGroups(List<WeaSearchConditionGroup> groups) {
        this.groups = groups;
    }

    public List<List<WeaSearchConditionLayout>> getLayout() {
        return layout;
    }

    public Map<String, WeaSearchConditionItem> getItems() {
        return items;
    }

    public Map<String, Object> getData() {
        if (data == null) {
            data = new HashMap<>();
        }
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }
}
