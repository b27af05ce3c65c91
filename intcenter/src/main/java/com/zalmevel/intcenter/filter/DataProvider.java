/*
 * Feeds a Filter by calling the given consumer with target and origin values.
 */
package com.zalmevel.intcenter.filter;

import java.util.function.BiConsumer;

/**
 * @Description 数据源提供者
 **/

public interface DataProvider<T, O> {

    void apply(BiConsumer<T, O> doExecute);
}
