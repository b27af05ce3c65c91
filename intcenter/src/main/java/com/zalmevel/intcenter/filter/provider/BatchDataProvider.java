/*
 * Feeds each list element to the consumer as both the value to evaluate and its origin. A null or
 * empty list means the consumer is never called.
 */
package com.zalmevel.intcenter.filter.provider;

import cn.hutool.core.collection.CollectionUtil;

import com.zalmevel.intcenter.filter.DataProvider;

import java.util.List;
import java.util.function.BiConsumer;

public class BatchDataProvider<TARGET> implements DataProvider<TARGET, TARGET> {
    private final List<TARGET> targetList;

    public BatchDataProvider(List<TARGET> targetList) {
        this.targetList = targetList;
    }

    @Override
    public void apply(BiConsumer<TARGET, TARGET> consumer) {
        if (CollectionUtil.isNotEmpty(targetList)) {
            targetList.stream().forEach(target -> consumer.accept(target, target));
        }
    }
}
