/*
 * Parses a value's string form as an Integer, so "42" gives 42, but a Double 4.0 prints as "4.0"
 * and fails. Parse failures, including numbers outside int range, are logged and return null.
 */
package com.zalmevel.intcenter.filter.typehandler;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IntegerHandler implements TypeHandler<Integer> {
    private static final Logger log = LoggerFactory.getLogger(IntegerHandler.class);

    @Override
    public Integer handle(Object origin) {
        try {
            return Objects.nonNull(origin) ? Integer.valueOf(String.valueOf(origin)) : null;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return null;
        }
    }
}
