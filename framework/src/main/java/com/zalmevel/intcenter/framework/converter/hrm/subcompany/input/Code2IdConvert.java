/*
 * Implements IConvert for one input conversion. Its result depends on neither the context nor the
 * source value.
 */
package com.zalmevel.intcenter.framework.converter.hrm.subcompany.input;

import com.zalmevel.intcenter.framework.converter.IConvert;

import java.util.Map;

public class Code2IdConvert implements IConvert {
    @Override
    public Object convert(Map<String, Object> context, Object sourcevalue) {
        return "";
    }
}
