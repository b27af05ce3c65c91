/*
 * Greater-than condition for ComparableLogic; the result is whatever CompareValue.gt returns for
 * the extracted value against the expected one.
 */
package com.zalmevel.intcenter.filter.logic;

import com.zalmevel.intcenter.filter.condition.CompareValue;
import com.zalmevel.intcenter.filter.condition.ConditionMeta;
import com.zalmevel.intcenter.filter.condition.ExpectValue;

public class GTLogic extends ComparableLogic {

    public GTLogic(ConditionMeta meta) {

        super(meta);
    }

    @Override
    public boolean compare(CompareValue compareValue, ExpectValue expectValue) {

        return compareValue.gt(expectValue);
    }

}
