/*
 * Parses a value's string form as a Double, so 3 and "3.5" both convert. A null input returns
 * null, and text that cannot be parsed, such as "abc", is logged and returns null.
 */
package com.zalmevel.intcenter.filter.typehandler;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DoubleHandler implements TypeHandler<Double> {
    private static final Logger log = LoggerFactory.getLogger(DoubleHandler.class);

    @Override
    public Double handle(Object origin) {
        try {
            return Objects.nonNull(origin) ? Double.valueOf(String.valueOf(origin)) : null;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return null;
        }
    }
}
