/*
 * Models one group of search conditions, filled from a WSearchGroup annotation together with its
 * nested layouts. Conversion to the platform's WeaSearchConditionGroup first evaluates the visible
 * expression through the supplied ELParserUtils, then takes the group object from the
 * SearchGroupEnum constant.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.search;

import com.zalmevel.common.component.search.group.WeaSearchConditionGroup;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.search.WSearchGroup;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.search.WSearchLayout;
import com.zalmevel.intcenter.common.packing.html.enums.SearchGroupEnum;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 描述：
 * 搜索条件分组 - 实体类
 * <br>
 * </p>
 *
 * @see com.zalmevel.common.component.search.group.WeaSearchConditionGroup
 */
public class SearchGroup {
    // 分组类型
    private SearchGroupEnum searchGroup;
    // 显示隐藏
    private String visible;
    // 分组下布局
    private List<SearchLayout> searchLayout;

    /**
     * Leaves every field null, so getSearchLayout returns null until a list is set.
     */
    public SearchGroup() {}

    public SearchGroup(WSearchGroup wSearchGroup) {
        this.searchGroup = wSearchGroup.searchGroup();
        this.visible = wSearchGroup.visible();
        this.searchLayout = new ArrayList<>();
        for (WSearchLayout wSearchLayout : wSearchGroup.layout()) {
            this.searchLayout.add(new SearchLayout(wSearchLayout));
        }
    }

    /**
     * 类型转化
     *
     * @param elParser el表达式解析器
     * @return WeaSearchConditionGroup
     */
    public WeaSearchConditionGroup toWeaSearchConditionGroup(ELParserUtils elParser) {
        // Returns null when the visible expression is false or no enum constant is set; visible is
        // evaluated even when searchGroup is null. The layouts in searchLayout are not read here,
        // so the result depends only on the enum constant.
        if (!this.getVisible(elParser) || this.searchGroup == null) {
            return null;
        }
        return this.searchGroup.getSearchGroup();
    }

    public SearchGroupEnum getSearchGroup() {
        return this.searchGroup;
    }

    public void setSearchGroup(SearchGroupEnum searchGroup) {
        this.searchGroup = searchGroup;
    }

    public String getVisible() {
        return this.visible;
    }

    public boolean getVisible(ELParserUtils elParser) {
        return elParser.getBoolean(this.visible, true);
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public List<SearchLayout> getSearchLayout() {
        return this.searchLayout;
    }

    public void setSearchLayout(List<SearchLayout> searchLayout) {
        this.searchLayout = searchLayout;
    }

    public String getId() {
        // Without an enum constant the id is the empty string rather than null.
        if (this.searchGroup == null) {
            return "";
        }
        return this.searchGroup.getId();
    }
}
