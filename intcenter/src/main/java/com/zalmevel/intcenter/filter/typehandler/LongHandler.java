/*
 * Parses a value's string form as a Long, so "42" gives 42L, but "4.0" fails. Null input and parse
 * failures both return null, and the failures are logged.
 */
package com.zalmevel.intcenter.filter.typehandler;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LongHandler implements TypeHandler<Long> {
    private static final Logger log = LoggerFactory.getLogger(LongHandler.class);

    @Override
    public Long handle(Object origin) {
        try {
            return Objects.nonNull(origin) ? Long.valueOf(String.valueOf(origin)) : null;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return null;
        }
    }
}
