/*
 * Logging sink taking a pattern and arguments, used by log subscribers.
 */
package com.zalmevel.intcenter.filter.monitor.logs;

import java.io.Serializable;

public interface FilterLog extends Serializable {

    void log(String pattern, Object... args);
}
