package com.zalmevel.intcenter.filter.api;

import com.zalmevel.intcenter.filter.Filter;
import com.zalmevel.intcenter.filter.dto.BizRuleIdItem;
import com.zalmevel.intcenter.filter.dto.FilterRuleQuoteDTO;
import com.zalmevel.intcenter.filter.dto.IdItem;
import com.zalmevel.intcenter.filter.dto.RuleQuoteQuery;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public interface FilterRuleClient {

    /**
     * 获取数据校验规则
     * @param id
     * @return
     */
    IdItem getFilterRuleItem(Long id);

    /**
     * 获取数据校验规则
     * @param ids
     * @return
     */
    List<IdItem> getFilterRuleItem(List<Long> ids);

    /**
     * 根据id 获取数据校验规则
     *
     * @param id
     * @return
     */
    Filter getFilter(Long id);

    /**
     * 获取项目绑定的数据校验规则
     *
     * @param ruleQuoteQuery
     * @return
     */
    IdItem getQuotedRule(RuleQuoteQuery ruleQuoteQuery);

    /**
     * 获取项目绑定的数据校验规则列表
     *
     * @param ruleQuoteQuery
     * @return
     */
    List<BizRuleIdItem> getQuotedRuleList(RuleQuoteQuery ruleQuoteQuery);

    /**
     * 根据项目id 获取绑定的数据校验规则
     *
     * @param ruleQuoteQuery
     * @return
     */
    Filter getFilter(RuleQuoteQuery ruleQuoteQuery);

    /**
     * 取消子模块绑定的数据校验规则
     *
     * @param ruleQuoteQuery
     * @return
     */
    Boolean deleteQuotedRule(RuleQuoteQuery ruleQuoteQuery);

    /**
     * 绑定子模块数据校验规则
     *
     * @param quoteDTOList
     * @return
     */
    Boolean quoteRule(List<FilterRuleQuoteDTO> quoteDTOList);


    /**
     * 按业务 ID 删除绑定的数据校验规则
     *
     * @param quoteQuery
     * @return
     */
    default Boolean deleteRuleByBizId(RuleQuoteQuery quoteQuery) {
        // By default nothing is deleted and false is reported.
        return false;
    }

    /**
     * 获取 filter 中校验的字段信息
     *
     * @param ruleQuoteQuery
     * @return
     */
    default Set<String> getFilterFields(RuleQuoteQuery ruleQuoteQuery) {
        // By default no fields are reported; a new mutable set is returned on each call.
        return new HashSet<>();
    }

    /**
     * 获取 filter 中校验的字段信息
     *
     * @param modelId filetId
     * @return
     */
    default Set<String> getFilterFields(Long modelId) {
        // By default no fields are reported; a new mutable set is returned on each call.
        return new HashSet<>();
    }
}
