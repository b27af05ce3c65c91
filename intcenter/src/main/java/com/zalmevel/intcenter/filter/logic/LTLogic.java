/*
 * Less-than condition for ComparableLogic; the result is whatever CompareValue.lt returns for the
 * extracted value against the expected one.
 */
package com.zalmevel.intcenter.filter.logic;

import com.zalmevel.intcenter.filter.condition.CompareValue;
import com.zalmevel.intcenter.filter.condition.ConditionMeta;
import com.zalmevel.intcenter.filter.condition.ExpectValue;

public class LTLogic extends ComparableLogic {

    public LTLogic(ConditionMeta meta) {

        super(meta);
    }

    @Override
    public boolean compare(CompareValue compareValue, ExpectValue expectValue) {

        return compareValue.lt(expectValue);
    }


}
