// Stand-in for the platform's form description: groups, layout rows, items and the data they show.
package com.zalmevel.common.component.form;

import com.zalmevel.common.component.form.group.WeaFormGroup;
import com.zalmevel.common.component.form.item.WeaFormItem;
import com.zalmevel.common.component.form.layout.WeaFormLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeaForm {

    private List<WeaFormGroup> groups = new ArrayList<>();
    private List<List<WeaFormLayout>> layout = new ArrayList<>();
    private Map<String, WeaFormItem> items = new HashMap<>();
    private Map<String, Object> data = new HashMap<>();
    private Map<String, Object> customParameters;

    public List<WeaFormGroup> getGroups() {
        if (groups == null) {
            groups = new ArrayList<>();
        }
        return groups;
    }

    public void setGroups(List<WeaFormGroup> groups) {
        this.groups = groups;
    }

    public List<List<WeaFormLayout>> getLayout() {
        return layout;
    }

    public Map<String, WeaFormItem> getItems() {
        if (items == null) {
            items = new HashMap<>();
        }
        return items;
    }

    public void setItems(Map<String, WeaFormItem> items) {
        this.items = items;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Map<String, Object> getCustomParameters() {
        return customParameters;
    }

    public void setCustomParameters(Map<String, Object> customParameters) {
        this.customParameters = customParameters;
    }
}
