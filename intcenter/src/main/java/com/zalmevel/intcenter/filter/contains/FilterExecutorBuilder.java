/*
 * Implements ExecutorBuilder with a buildExecutor that creates no pool and returns null.
 */
package com.zalmevel.intcenter.filter.contains;

import java.util.concurrent.ExecutorService;

public class FilterExecutorBuilder implements ExecutorBuilder {

    @Override
    public ExecutorService buildExecutor() {

        return null;
    }
}
