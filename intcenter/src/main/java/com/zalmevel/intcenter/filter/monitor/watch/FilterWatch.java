/*
 * Timing contract: start a named or unnamed task, stop it, print a summary.
 */
package com.zalmevel.intcenter.filter.monitor.watch;

import java.io.Serializable;

public interface FilterWatch extends Serializable {
    void start();

    void start(String taskName);

    void stop();

    String prettyPrint();
}
