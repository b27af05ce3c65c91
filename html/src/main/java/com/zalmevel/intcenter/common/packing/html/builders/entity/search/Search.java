/*
 * Holds a search definition as an id plus an ordered list of groups, built either empty or from a
 * WSearch annotation whose groups are each wrapped in a SearchGroup in declaration order.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.search;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.search.WSearch;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.search.WSearchGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 描述：
 * Search 实体
 * </p>
 */
public class Search {

    private String id;

    private List<SearchGroup> groupList;


    /**
     * Leaves id null but starts an empty mutable group list, so callers can add groups directly.
     */
    public Search() {
        this.groupList = new ArrayList<>();
    }

    public Search(WSearch wSearch) {
        this.id = wSearch.id();
        this.groupList = new ArrayList<>();
        for(WSearchGroup wSearchGroup:wSearch.groups()){
            this.groupList.add(new SearchGroup(wSearchGroup));
        }
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<SearchGroup> getGroupList() {
        return this.groupList;
    }

    public void setGroupList(List<SearchGroup> groupList) {
        this.groupList = groupList;
    }
}
