package com.zalmevel.intcenter.common.packing.base.api.entity.search;

import com.zalmevel.common.component.search.item.WeaSearchConditionItem;
import com.zalmevel.common.component.search.item.WeaSearchConditionItemType;
import com.zalmevel.intcenter.common.packing.base.api.anntation.search.WSearchItem;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.Item;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

/**
 * 查询条件项：共用的项设置来自 item()，类型、高级搜索、快速搜索与标题占位取自条件项注解
 */
public class SearchItem extends Item {

    /**
     * 搜索条件类型
     */
    private WeaSearchConditionItemType type;
    /**
     * 是否高级搜索
     */
    private boolean condition;
    /**
     * 是否为快速搜索
     */
    private boolean needQuickSearch;
    /**
     * 标题占位
     */
    private int labelSpan;

    public SearchItem(WSearchItem wSearchItem) {
        // Shared settings come from the nested item annotation. The key is still unset here, so
        // the layout default is filled in later by setKey.
        super(wSearchItem.item());
        this.type = wSearchItem.type();
        this.condition = wSearchItem.condition();
        this.needQuickSearch = wSearchItem.needQuickSearch();
        this.labelSpan = wSearchItem.labelSpan();
    }

    /**
     * Narrows the return type so HTML can set the key and store the item in one expression.
     */
    @Override
    public SearchItem setKey(String key) {
        super.setKey(key);
        return this;
    }

    public WeaSearchConditionItemType getType() {
        return type;
    }

    /**
     * needQuickSearch and labelSpan are not copied by toWeaSearchConditionItem; callers read them
     * through these getters.
     */
    public boolean isNeedQuickSearch() {
        return needQuickSearch;
    }

    public int getLabelSpan() {
        return labelSpan;
    }

    /**
     * The flags are evaluated against the parser's data; options and browsers are set by the
     * caller according to the type.
     */
    public WeaSearchConditionItem toWeaSearchConditionItem(ELParserUtils parser) {
        WeaSearchConditionItem item = new WeaSearchConditionItem();
        item.setItemType(this.type);
        item.setVisible(getVisible(parser));
        item.setRequired(getRequired(parser));
        item.setReadOnly(getReadOnly(parser));
        // condition is a plain boolean, unlike visible, required, read-only and multiple, which
        // are evaluated as expressions.
        item.setCondition(this.condition);
        // groupId, layout, maxLength and rules are not copied into the search item.
        item.setSelectWidth(getSelectWidth());
        item.setMultiple(getMultiple(parser));
        item.setHelpfulTip(getHelpfulTip());
        item.setPlaceholder(getPlaceholder());
        item.setOtherParams(getOtherParamsJson());
        item.setValue(getValue());
        return item;
    }
}
