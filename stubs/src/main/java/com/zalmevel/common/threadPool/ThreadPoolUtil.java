// Stand-in for the platform's named thread pools: one pool per name, made on first request with the
// given sizes and queue mode.
package com.zalmevel.common.threadPool;

import com.zalmevel.common.threadPool.constant.RunModeConstant;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolUtil {

    private static final Map<String, ExecutorService> POOLS = new ConcurrentHashMap<>();

    public static ExecutorService getPool(String poolName, int corePoolSize, int maximumPoolSize, int queueCapacity, String runMode) {
        if (!RunModeConstant.LBQUEUE.equals(runMode)) {
            throw new IllegalArgumentException("unknown run mode: " + runMode);
        }
        return POOLS.computeIfAbsent(poolName, name -> {
            AtomicInteger count = new AtomicInteger();
            return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 60L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(queueCapacity), runnable -> {
                        Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
                        thread.setDaemon(true);
                        return thread;
                    });
        });
    }
}
