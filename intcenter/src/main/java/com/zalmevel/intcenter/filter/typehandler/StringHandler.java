/*
 * Converts a value to its String.valueOf text, keeping null as null instead of turning it into the
 * text "null".
 */
package com.zalmevel.intcenter.filter.typehandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StringHandler implements TypeHandler<String> {
    private static final Logger log = LoggerFactory.getLogger(StringHandler.class);
    @Override
    public String handle(Object origin) {
        return origin != null ? String.valueOf(origin) : null;
    }
}
