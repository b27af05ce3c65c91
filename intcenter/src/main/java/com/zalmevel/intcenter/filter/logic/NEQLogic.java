/*
 * Inequality condition that reuses ComparableLogic's timed, event-posting evaluation; the result
 * is decided entirely by CompareValue.neq against the expected value.
 */
package com.zalmevel.intcenter.filter.logic;

import com.zalmevel.intcenter.filter.condition.CompareValue;
import com.zalmevel.intcenter.filter.condition.ConditionMeta;
import com.zalmevel.intcenter.filter.condition.ExpectValue;

public class NEQLogic extends ComparableLogic {

    public NEQLogic(ConditionMeta meta) {

        super(meta);
    }

    @Override
    public boolean compare(CompareValue compareValue, ExpectValue expectValue) {

        return compareValue.neq(expectValue);
    }


}
