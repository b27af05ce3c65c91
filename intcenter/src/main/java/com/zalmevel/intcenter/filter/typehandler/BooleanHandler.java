/*
 * Converts a value to Boolean through its string form. A null input stays null, "true" in any
 * letter case gives true, and every other text gives false. Any exception is logged and yields
 * null.
 */
package com.zalmevel.intcenter.filter.typehandler;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BooleanHandler implements TypeHandler<Boolean> {
    private static final Logger log = LoggerFactory.getLogger(BooleanHandler.class);
    @Override
    public Boolean handle(Object origin) {
        try {
            return Objects.nonNull(origin) ? Boolean.valueOf(String.valueOf(origin)) : null;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return null;
        }
    }
}
