/*
 * Less-than-or-equal condition that reuses ComparableLogic's evaluation; its result comes only
 * from CompareValue.lte applied to the extracted and expected values.
 */
package com.zalmevel.intcenter.filter.logic;

import com.zalmevel.intcenter.filter.condition.CompareValue;
import com.zalmevel.intcenter.filter.condition.ConditionMeta;
import com.zalmevel.intcenter.filter.condition.ExpectValue;

public class LTELogic extends ComparableLogic {

    public LTELogic(ConditionMeta meta) {

        super(meta);
    }

    @Override
    public boolean compare(CompareValue compareValue, ExpectValue expectValue) {

        return compareValue.lte(expectValue);
    }


}
