/*
 * Maps the single stored origin through the function and hands the consumer the result and the
 * origin. This happens once per apply call, and the function runs again on every call.
 */
package com.zalmevel.intcenter.filter.provider;

import com.zalmevel.intcenter.filter.DataProvider;

import java.util.function.BiConsumer;
import java.util.function.Function;

public class LamdaDataProvider<TARGET, ORIGIN> implements DataProvider<TARGET, ORIGIN> {

    private final ORIGIN target;
    private final Function<ORIGIN, TARGET> function;

    public LamdaDataProvider(ORIGIN target, Function<ORIGIN, TARGET> function) {
        this.target = target;
        this.function = function;
    }

    @Override
    public void apply(BiConsumer<TARGET, ORIGIN> consumer) {
        consumer.accept(function.apply(target), target);
    }
}
