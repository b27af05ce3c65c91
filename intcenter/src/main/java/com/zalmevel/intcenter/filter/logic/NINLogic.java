/*
 * Negated membership condition for ComparableLogic; the result is whatever CompareValue.nin
 * returns for the extracted value against the expected one.
 */
package com.zalmevel.intcenter.filter.logic;

import com.zalmevel.intcenter.filter.condition.CompareValue;
import com.zalmevel.intcenter.filter.condition.ConditionMeta;
import com.zalmevel.intcenter.filter.condition.ExpectValue;

/**
 * 逻辑算法: 不包含NIN
 **/
public class NINLogic extends ComparableLogic {

    public NINLogic(ConditionMeta meta) {

        super(meta);
    }

    @Override
    public boolean compare(CompareValue compareValue, ExpectValue expectValue) {

        return compareValue.nin(expectValue);
    }

}
