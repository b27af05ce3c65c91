/*
 * Hands the single stored object to the consumer as both target and origin, once per apply call,
 * with no null check.
 */
package com.zalmevel.intcenter.filter.provider;

import com.zalmevel.intcenter.filter.DataProvider;

import java.util.function.BiConsumer;

public class SimpleDataProvider<TARGET> implements DataProvider<TARGET, TARGET> {
    private final TARGET target;

    public SimpleDataProvider(TARGET target) {
        this.target = target;
    }

    @Override
    public void apply(BiConsumer<TARGET, TARGET> consumer) {
        consumer.accept(target, target);
    }
}
