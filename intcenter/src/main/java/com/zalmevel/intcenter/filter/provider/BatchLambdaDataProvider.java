/*
 * Feeds each list element to the consumer in a pair: first the value that the function derives
 * from the element, then the element itself. A null or empty list calls neither the function nor
 * the consumer.
 */
package com.zalmevel.intcenter.filter.provider;

import cn.hutool.core.collection.CollectionUtil;

import com.zalmevel.intcenter.filter.DataProvider;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class BatchLambdaDataProvider<TARGET, ORIGIN> implements DataProvider<TARGET, ORIGIN> {
    /**
     * Holds the origin elements, not the mapped targets.
     */
    private final List<ORIGIN> targetList;
    private final Function<ORIGIN, TARGET> function;

    public BatchLambdaDataProvider(List<ORIGIN> targetList, Function<ORIGIN, TARGET> function) {
        this.targetList = targetList;
        this.function = function;
    }

    @Override
    public void apply(BiConsumer<TARGET, ORIGIN> consumer) {
        if (CollectionUtil.isNotEmpty(targetList)) {
            targetList.stream().forEach((target) -> consumer.accept(function.apply(target), target));
        }
    }
}
