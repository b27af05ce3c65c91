/*
 * Reports whether a named class loads and is IConvert or a subtype of it; any loading failure,
 * including a null name, yields false.
 */
package com.zalmevel.intcenter.api.rest;

import com.zalmevel.intcenter.framework.converter.service.IConvert;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultConvertorCheckRest implements ConvertorCheckRest {

    private static final Logger log = LoggerFactory.getLogger(DefaultConvertorCheckRest.class);

    @Override
    public boolean checkClass(String convertClass) {
        boolean result = false;
        try {
            Class<?> clazz = Class.forName(convertClass);
            // isAssignableFrom also accepts IConvert itself, so passing IConvert's own fully
            // qualified name returns true.
            if (IConvert.class.isAssignableFrom(clazz)) {
                result = true;
            }
        } catch (Exception e) {
            log.error("报错信息{}", e.getMessage());
        }
        return result;
    }
}
