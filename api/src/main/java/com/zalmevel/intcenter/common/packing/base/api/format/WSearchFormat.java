/*
 * Builds the search-condition payload for one object from the HTML model's search settings.
 * getWeaSearchCondition loads the object's JSON into a fresh EL parser when there is an object,
 * creates condition groups from the search group list, then for each group converts its search
 * items through setWeaSearchCondition and merges them into layouts keyed by layout name. The
 * parser is handed to item and layout conversion, so its data is set before the group loop.
 */
package com.zalmevel.intcenter.common.packing.base.api.format;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.component.search.WeaSearchCondition;
import com.zalmevel.common.component.search.group.WeaSearchConditionGroup;
import com.zalmevel.common.component.search.item.WeaSearchConditionItem;
import com.zalmevel.common.component.search.layout.WeaSearchConditionLayout;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.HTML;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.ItemGroup;
import com.zalmevel.intcenter.common.packing.base.api.entity.search.SearchItem;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class WSearchFormat<T> {
    private final HTML html;
    private ELParserUtils parserUtils;

    public WSearchFormat(HTML html) {
        this.html = html;
        this.parserUtils = ELParserUtils.getInstance();
    }

    public WeaSearchCondition getWeaSearchCondition(T t) {
        WeaSearchCondition weaSearchCondition = new WeaSearchCondition();
        // A null object leaves the condition's data unset and the parser without data; since the
        // parser is new per formatter, no earlier object's data carries over.
        if (t != null) {
            JSONObject data = JSONObject.parseObject(JSONObject.toJSONString(t));
            weaSearchCondition.setData(data);
            // 设置解析对象
            parserUtils.setData(data);
        }
        weaSearchCondition.setConditionId(html.getSearch().getId());
        Map<String, WeaSearchConditionLayout> weaSearchConditionLayoutMap = new LinkedHashMap<>();
        for (ItemGroup itemGroup : html.getSearch().getGroupList()) {
            weaSearchCondition.getGroups().add(itemGroup.toWeaSearchConditionGroup());
        }
        // 按分组加载查询条件项
        for (WeaSearchConditionGroup weaSearchConditionGroup : weaSearchCondition.getGroups()) {
            // Items are looked up by group id; a group with no entry stays in the groups list but
            // contributes no items or layouts.
            List<SearchItem> searchItems = html.getSearchItemListByGroupMap().get(weaSearchConditionGroup.getId());
            if (searchItems == null) {
                continue;
            }
            for (SearchItem searchItem : searchItems) {
                setWeaSearchCondition(weaSearchCondition, searchItem);
                WeaSearchConditionLayout weaSearchConditionLayout = weaSearchConditionLayoutMap.get(searchItem.getLayout());
                String label = html.getLabel(searchItem.getKey());
                // The first item naming a layout creates it and each later one appends its key; a
                // later item whose key equals the layout name, ignoring case, with a non-blank
                // label also overwrites the layout's label, needQuickSearch and labelSpan.
                if (weaSearchConditionLayout == null) {
                    weaSearchConditionLayoutMap.put(searchItem.getLayout(),
                            searchItem.getLayoutParam().toWeaSearchConditionLayout(parserUtils, searchItem.getLayout(), label, searchItem.getGroupId(), searchItem.getKey()));
                } else {
                    weaSearchConditionLayout.setItems(arrayAddData(weaSearchConditionLayout.getItems(), searchItem.getKey()));
                    if (searchItem.getKey().equalsIgnoreCase(searchItem.getLayout()) && StringUtils.isNotBlank(label)) {
                        weaSearchConditionLayout.setLabel(label);
                        weaSearchConditionLayout.setNeedQuickSearch(searchItem.isNeedQuickSearch());
                        weaSearchConditionLayout.setLabelSpan(searchItem.getLabelSpan());
                    }
                }
            }
        }
        // Unlike the button form, all layouts go into a single row, in first-seen order.
        List<WeaSearchConditionLayout> layout = new ArrayList<>();
        for (String s : weaSearchConditionLayoutMap.keySet()) {
            layout.add(weaSearchConditionLayoutMap.get(s));
        }
        weaSearchCondition.getLayout().add(layout);

        return weaSearchCondition;
    }

    private void setWeaSearchCondition(WeaSearchCondition weaSearchCondition, SearchItem searchItem) {
        WeaSearchConditionItem conditionItem = searchItem.toWeaSearchConditionItem(parserUtils);
        // INPUT max length 0 gives null and 30 gives "30"; SELECT options come from the model by
        // key; unlisted types keep only toWeaSearchConditionItem's settings. An item with a
        // repeated key overwrites the earlier one in the items map.
        switch (searchItem.getType()) {
            case INPUT:
                conditionItem.setMaxLength(searchItem.getMaxLength() == 0 ?
                        null : String.valueOf(searchItem.getMaxLength()));
                break;
            case SELECT:
                conditionItem.setOptions(html.getWeaSearchConditionOptionList(searchItem.getKey()));
                break;
            case TYPESBROWSER:
                conditionItem.setTypesBrowserBean(searchItem.getTypesBrowser().toWeaTypesBrowserBean());
                break;
            case BROWSER:
                conditionItem.setBrowserBean(searchItem.getBrowser().toWeaBrowserBean());
                break;
        }
        weaSearchCondition.getItems().put(searchItem.getKey(),conditionItem);
    }


    /**
     * Copies oldStr into a new array with key appended, leaving oldStr unchanged.
     */
    private String[] arrayAddData(String[] oldStr, String key) {
        ArrayList<String> strings = new ArrayList<>(Arrays.asList(oldStr));
        strings.add(key);
        return strings.toArray(new String[0]);
    }
}
