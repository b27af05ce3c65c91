package com.zalmevel.intcenter.converterPlus.provider;

import com.zalmevel.intcenter.filter.DataProvider;

import java.util.function.BiConsumer;

/**
 *
 *
 * 主要用于第一层字段转换，只负责在转换时提供最基础的 原数据 以及 转换对象 为 相同值的供应者
 *
 *
 */
public class SimpleDataProvider<TARGET> implements DataProvider<TARGET, TARGET> {
    /**
     * The same object is handed out as both the source data and the conversion target.
     */
    private final TARGET target;

    /**
     * 构造一个专用的 DataProvider
     *
     * @param target 要被提供的 被转换对象
     */
    public SimpleDataProvider(TARGET target) {
        this.target = target;
    }

    @Override
    public void apply(BiConsumer<TARGET, TARGET> consumer) {
        // Both arguments are the same instance, so changes made through the target are seen in the
        // source.
        consumer.accept(target, target);
    }
}
