/*
 * FilterLog backed by SLF4J that writes every message at info level, substituting args into {}
 * placeholders.
 */
package com.zalmevel.intcenter.filter.monitor.logs;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConsolePrintLog implements FilterLog {

    private static final Logger log = LoggerFactory.getLogger(ConsolePrintLog.class);

    @Override
    public void log(String pattern, Object... args) {
        log.info(pattern, args);
    }
}
