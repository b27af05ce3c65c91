/*
 * Tests that the field's actual value is present and ignores the expected value: compare passes
 * the extracted compare value to isNotNull.
 */
package com.zalmevel.intcenter.filter.logic;

import cn.hutool.core.collection.CollectionUtil;

import com.zalmevel.intcenter.filter.condition.CompareValue;
import com.zalmevel.intcenter.filter.condition.ConditionMeta;
import com.zalmevel.intcenter.filter.condition.ExpectValue;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

public class NotNullLogic extends ComparableLogic {

    public NotNullLogic(ConditionMeta meta) {

        super(meta);
    }

    @Override
    public boolean compare(CompareValue compareValue, ExpectValue expectValue) {

        return isNotNull(compareValue.getCompareValue());
    }

    /**
     * Emptiness counts as absent for collections, maps and strings: [] and "" give false, while "
     * " and 0 give true, as does any other non-null object.
     */
    private boolean isNotNull(Object obj) {

        if (obj instanceof Collection) {

            return CollectionUtil.isNotEmpty((Collection) obj);

        } else if (obj instanceof Map) {

            return CollectionUtil.isNotEmpty((Map) obj);

        } else if (obj instanceof String) {

            return !"".equals(obj);
        }

        return !Objects.isNull(obj);
    }

}
