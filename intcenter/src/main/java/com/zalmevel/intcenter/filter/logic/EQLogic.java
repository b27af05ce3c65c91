/*
 * Equality condition: it inherits ComparableLogic's timed, event-posting evaluation and decides
 * only the result, by delegating to CompareValue.equal with the expected value.
 */
package com.zalmevel.intcenter.filter.logic;

import com.zalmevel.intcenter.filter.condition.CompareValue;
import com.zalmevel.intcenter.filter.condition.ConditionMeta;
import com.zalmevel.intcenter.filter.condition.ExpectValue;

/**
 * 逻辑算法：等于 =
 **/
public class EQLogic extends ComparableLogic {


    public EQLogic(ConditionMeta meta) {

        super(meta);
    }

    @Override
    public boolean compare(CompareValue compareValue, ExpectValue expectValue) {

        return compareValue.equal(expectValue);
    }


}
