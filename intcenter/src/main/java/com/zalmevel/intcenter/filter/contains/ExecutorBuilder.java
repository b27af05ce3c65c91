/*
 * Contract for supplying an ExecutorService; implementers may back buildExecutor with
 * buildDefaultExecutor, which obtains a named pool from ThreadPoolUtil.
 */
package com.zalmevel.intcenter.filter.contains;

import com.zalmevel.common.threadPool.ThreadPoolUtil;
import com.zalmevel.common.threadPool.constant.RunModeConstant;

import java.util.concurrent.ExecutorService;

public interface ExecutorBuilder {

    ExecutorService buildExecutor();

    default ExecutorService buildDefaultExecutor(int corePoolSize, int maximumPoolSize, int queueCapacity, String poolName) {

        // The argument order differs from getPool's: the pool name goes first, and the run mode is
        // always LBQUEUE.
        return ThreadPoolUtil.getPool(poolName, corePoolSize, maximumPoolSize, queueCapacity, RunModeConstant.LBQUEUE);
    }
}
