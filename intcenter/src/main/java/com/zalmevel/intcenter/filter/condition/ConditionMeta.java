/*
 * Holds the settings of one filter condition and supplies both sides of its comparison for a given
 * object. getCompareValue builds the actual value through a factory, and getExpectValue prepares
 * the stored expectValue before returning it. That expected value is changed in place, so every
 * caller of one ConditionMeta shares its form object and array mode.
 */
package com.zalmevel.intcenter.filter.condition;

import com.zalmevel.intcenter.filter.opt.Operate;
import com.zalmevel.intcenter.filter.typehandler.TypeHandler;

import java.io.Serializable;
import java.util.Optional;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ConditionMeta  implements Serializable {
    /**
     * 设置原始值
     */
    private String originalValue;

    /**
     * 设置value的转换类型
     */
    private TypeHandler<?> valueTypeHandler;
    /**
     * 设置预期目标值
     */
    private MultiableExpectValue expectValue;
    /**
     * 比较条件的字段
     */
    private String conditionFieldName;
    /**
     * 设置比较条件的字段描述
     */
    private String conditionFieldDesc;
    /**
     * 设置条件的类型
     */
    private ConditionType conditionType;
    /**
     * 设置比较运算符
     */
    private Operate operate;

    private CompareValueFactory compareValueFactory;

    /**
     * A non-null transientFactory overrides the stored compareValueFactory for this call only.
     */
    public CompareValue getCompareValue(final Object originalObj,final CompareValueFactory transientFactory) {
        return Optional.ofNullable(transientFactory).orElse(compareValueFactory)
                .create(conditionFieldName, originalObj, valueTypeHandler);
    }

    public ExpectValue getExpectValue(final Object originalObj){
        if(expectValue instanceof FormFieldExpectValue){
            ((FormFieldExpectValue) expectValue).setOriginalObj(originalObj);
        }
        // The object and the array mode must be set before the caller reads getExpectValue on the
        // returned instance.
        expectValue.asArray(operate.isBatch());
        return expectValue;
    }
}
