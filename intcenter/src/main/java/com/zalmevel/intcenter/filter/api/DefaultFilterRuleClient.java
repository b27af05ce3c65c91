/*
 * Implements FilterRuleClient without any lookup. The eight methods that the interface declares
 * abstract return null, and the other three defer to the interface defaults. Callers must
 * therefore handle null for rule items, filters and the quote and delete results.
 */
package com.zalmevel.intcenter.filter.api;

import com.zalmevel.intcenter.filter.Filter;
import com.zalmevel.intcenter.filter.dto.BizRuleIdItem;
import com.zalmevel.intcenter.filter.dto.FilterRuleQuoteDTO;
import com.zalmevel.intcenter.filter.dto.IdItem;
import com.zalmevel.intcenter.filter.dto.RuleQuoteQuery;

import java.util.List;
import java.util.Set;

public class DefaultFilterRuleClient implements FilterRuleClient {

    @Override
    public IdItem getFilterRuleItem(Long modelId) {
        return null;
    }

    @Override
    public List<IdItem> getFilterRuleItem(List<Long> modelIds) {
        return null;
    }

    @Override
    public Filter getFilter(Long modelId) {
        return null;
    }

    @Override
    public IdItem getQuotedRule(RuleQuoteQuery ruleQuoteQuery) {
        return null;
    }

    @Override
    public List<BizRuleIdItem> getQuotedRuleList(RuleQuoteQuery ruleQuoteQuery) {
        return null;
    }

    @Override
    public Filter getFilter(RuleQuoteQuery ruleQuoteQuery) {
        return null;
    }

    @Override
    public Boolean deleteQuotedRule(RuleQuoteQuery ruleQuoteQuery) {
        return null;
    }

    @Override
    public Boolean quoteRule(List<FilterRuleQuoteDTO> quoteDTOList) {
        return null;
    }

    @Override
    public Boolean deleteRuleByBizId(RuleQuoteQuery ruleQuoteQuery) {
        // The interface default returns false, without deleting anything.
        return FilterRuleClient.super.deleteRuleByBizId(ruleQuoteQuery);
    }

    @Override
    public Set<String> getFilterFields(RuleQuoteQuery ruleQuoteQuery) {
        // The interface default returns a new, empty HashSet.
        return FilterRuleClient.super.getFilterFields(ruleQuoteQuery);
    }

    @Override
    public Set<String> getFilterFields(Long modelId) {
        // The interface default returns a new, empty HashSet here too, whatever the model id.
        return FilterRuleClient.super.getFilterFields(modelId);
    }

}
