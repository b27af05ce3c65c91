/*
 * Implements IConvert; convert ignores the context map and value and always returns null.
 */
package com.zalmevel.intcenter;

import com.zalmevel.intcenter.framework.converter.service.IConvert;

import java.util.Map;

public class TestImplIConvert implements IConvert {

    @Override
    public Object convert(Map<String, Object> context, Object value) {

        return null;
    }
}
