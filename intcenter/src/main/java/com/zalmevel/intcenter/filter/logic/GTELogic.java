/*
 * Greater-than-or-equal condition that reuses ComparableLogic's evaluation; its result comes only
 * from CompareValue.gte applied to the extracted and expected values.
 */
package com.zalmevel.intcenter.filter.logic;

import com.zalmevel.intcenter.filter.condition.CompareValue;
import com.zalmevel.intcenter.filter.condition.ConditionMeta;
import com.zalmevel.intcenter.filter.condition.ExpectValue;

/**
 * 逻辑算法：大于等于 >=
 **/
public class GTELogic extends ComparableLogic {

    public GTELogic(ConditionMeta meta) {

        super(meta);
    }

    @Override
    public boolean compare(CompareValue compareValue, ExpectValue expectValue) {

        return compareValue.gte(expectValue);
    }

}
