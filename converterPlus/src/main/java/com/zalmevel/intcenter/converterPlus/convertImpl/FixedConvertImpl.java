/*
 * Returns the text given at construction from every convert call, ignoring both context and
 * params. It declares no source fields, so callers gather no input for it.
 */
package com.zalmevel.intcenter.converterPlus.convertImpl;

import com.zalmevel.intcenter.converterPlus.IConvertExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 固定值执行器：不读取任何字段，总是返回固定值
 */
public class FixedConvertImpl implements IConvertExecutor {

    private final String fixedValue;

    public FixedConvertImpl(String fixedValue) {
        this.fixedValue = fixedValue;
    }

    @Override
    public Object convert(Map<String, Object> context, Object params) {
        return fixedValue;
    }

    @Override
    public List<String> getSourceFieldList() {
        return new ArrayList<>();
    }
}
