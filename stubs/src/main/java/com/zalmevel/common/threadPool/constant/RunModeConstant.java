// Stand-in for the platform's thread-pool queue modes.
package com.zalmevel.common.threadPool.constant;

public class RunModeConstant {

    /** Tasks wait in a bounded LinkedBlockingQueue. */
    public static final String LBQUEUE = "LBQUEUE";
}
