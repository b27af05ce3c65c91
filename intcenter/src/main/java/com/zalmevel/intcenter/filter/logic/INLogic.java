/*
 * Membership condition that reuses ComparableLogic's timed, event-posting evaluation; the result
 * is decided entirely by CompareValue.in against the expected value.
 */
package com.zalmevel.intcenter.filter.logic;

import com.zalmevel.intcenter.filter.condition.CompareValue;
import com.zalmevel.intcenter.filter.condition.ConditionMeta;
import com.zalmevel.intcenter.filter.condition.ExpectValue;

/**
 * 逻辑算法：包含IN
 **/
public class INLogic extends ComparableLogic {

    public INLogic(ConditionMeta meta) {

        super(meta);
    }

    @Override
    public boolean compare(CompareValue compareValue, ExpectValue expectValue) {

        return compareValue.in(expectValue);
    }

}
