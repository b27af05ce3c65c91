/*
 * Builds a search condition from a WSearch annotation: its id plus one ItemGroup per declared
 * WItemGroup, in declaration order.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.search;

import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WItemGroup;
import com.zalmevel.intcenter.common.packing.base.api.anntation.search.WSearch;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.ItemGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询条件：条件id与条件组，组按声明顺序
 */
public class Search {

    private String id;

    private final List<ItemGroup> groupList = new ArrayList<>();

    public Search(WSearch wSearch) {
        this.id = wSearch.id();
        for (WItemGroup group : wSearch.group()) {
            this.groupList.add(new ItemGroup(group));
        }
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the live final list, so callers that change it change this search.
     */
    public List<ItemGroup> getGroupList() {
        return groupList;
    }
}
