/*
 * Builds a WeaSearchCondition from the HTML's search definition and an optional data object. The
 * data is turned into JSON, stored as the condition's data and given to the parser. Each group,
 * its layouts and each layout's items are then converted against it, with
 * getWeaSearchConditionItem adding the type-specific parts such as options and browser beans.
 */
package com.zalmevel.intcenter.common.packing.html.builders.format;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.component.search.WeaSearchCondition;
import com.zalmevel.common.component.search.group.WeaSearchConditionGroup;
import com.zalmevel.common.component.search.item.WeaSearchConditionItem;
import com.zalmevel.common.component.search.item.WeaSearchConditionOption;
import com.zalmevel.common.component.search.layout.WeaSearchConditionLayout;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.HTML;
import com.zalmevel.intcenter.common.packing.html.builders.entity.item.Option;
import com.zalmevel.intcenter.common.packing.html.builders.entity.search.SearchGroup;
import com.zalmevel.intcenter.common.packing.html.builders.entity.search.SearchItem;
import com.zalmevel.intcenter.common.packing.html.builders.entity.search.SearchLayout;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.util.ArrayList;
import java.util.List;

public class WSearchFormat<T> {

    private HTML html;

    /**
     * Shared by both methods; when data is given it is set before any conversion, which every show
     * and option evaluation relies on.
     */
    private ELParserUtils elParser;

    public WSearchFormat(HTML html) {
        this.html = html;
        elParser = ELParserUtils.getInstance();
    }

    public WeaSearchCondition getWeaSearchCondition(T data) {
        WeaSearchCondition condition = new WeaSearchCondition();

        // With null data neither the condition's data nor the parser's data is set here.
        if (data != null) {
            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(data));
            condition.setData(jsonObject);
            elParser.setData(jsonObject);
        }

        condition.setConditionId(html.getSearch().getId());
        condition.setGroups(new ArrayList<>());
        List<WeaSearchConditionLayout> searchLayoutList = new ArrayList<>();
        for (SearchGroup group : html.getSearch().getGroupList()) {
            WeaSearchConditionGroup weaSearchConditionGroup = group.toWeaSearchConditionGroup(elParser);
            // A group converting to null is left out, but its layouts and items are still
            // processed.
            if (weaSearchConditionGroup != null){
                condition.getGroups().add(weaSearchConditionGroup);
            }
            for (SearchLayout layout : group.getSearchLayout()) {
                WeaSearchConditionLayout searchConditionLayout = layout.toWeaSearchConditionLayout(elParser);
                // A layout converting to null is dropped, yet its items are still converted.
                if (searchConditionLayout != null){
                    searchConditionLayout.setGroupId(group.getId());
                    searchLayoutList.add(searchConditionLayout);
                }
                for (String key : layout.getItems()) {
                    SearchItem item = html.getSearchItem(key);
                    if (item != null) {
                        // A key used in several layouts is converted each time, and the last
                        // conversion replaces earlier ones. A hidden item gives null and is
                        // skipped, as the form formatter does.
                        WeaSearchConditionItem conditionItem = getWeaSearchConditionItem(item);
                        if (conditionItem != null) {
                            condition.getItems().put(key, conditionItem);
                        }
                    }
                }
            }
        }
        // All layouts from all groups form a single row of the condition layout; for example, two
        // groups with two layouts each give one row of four.
        condition.getLayout().add(searchLayoutList);

        return condition;
    }

    /**
     * Returns null when the item's own conversion yields null (a hidden item). Unlike the form
     * formatter, this assumes a select item's options are registered.
     */
    private WeaSearchConditionItem getWeaSearchConditionItem(SearchItem item) {
        WeaSearchConditionItem conditionItem = item.toWeaSearchConditionItem(elParser);
        if (conditionItem == null) {
            return null;
        }
        switch (item.getType()) {
            case INPUT:
                // A max length of 0 is sent as null, while 20 becomes "20".
                conditionItem.setMaxLength(item.getMaxLength() == 0 ? null : String.valueOf(item.getMaxLength()));
                break;
            case SELECT:
                List<Option> list = html.getOptionMap().get(item.getKey());
                List<WeaSearchConditionOption> options = new ArrayList<>();
                // Options whose conversion yields null are dropped, and the remaining ones keep
                // their registered order.
                list.forEach(option -> {
                    WeaSearchConditionOption searchOption = option.toWeaSearchConditionOption(elParser);
                    if (searchOption != null) {
                        options.add(searchOption);
                    }
                });
                conditionItem.setOptions(options);
                break;
            case TYPESBROWSER:
                // Browser beans are fetched by the item's key, so one must be registered for each
                // browser item.
                conditionItem.setTypesBrowserBean(html.getTypesBrowser(item.getKey()).toWeaTypesBrowserBean(elParser));
                break;
            case BROWSER:
                conditionItem.setBrowserBean(html.getBrowser(item.getKey()).toWeaBrowserBean(elParser));
                break;
            default:
                break;
        }
        return conditionItem;
    }
}
