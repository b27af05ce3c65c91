/*
 * Tests that the field's actual value is absent and ignores the expected value; each branch of
 * isNull is the exact negation of the matching branch in NotNullLogic.
 */
package com.zalmevel.intcenter.filter.logic;

import cn.hutool.core.collection.CollectionUtil;

import com.zalmevel.intcenter.filter.condition.CompareValue;
import com.zalmevel.intcenter.filter.condition.ConditionMeta;
import com.zalmevel.intcenter.filter.condition.ExpectValue;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

public class NullLogic extends ComparableLogic {

    public NullLogic(ConditionMeta meta) {

        super(meta);
    }

    @Override
    public boolean compare(CompareValue compareValue, ExpectValue expectValue) {

        return isNull(compareValue.getCompareValue());
    }

    /**
     * Empty collections, empty maps and "" count as null, as does null itself; " " and 0 give
     * false.
     */
    private boolean isNull(Object obj) {

        if (obj instanceof Collection) {

            return CollectionUtil.isEmpty((Collection) obj);

        } else if (obj instanceof Map) {

            return CollectionUtil.isEmpty((Map) obj);

        } else if (obj instanceof String) {

            return "".equals(obj);
        }

        return Objects.isNull(obj);
    }

}
