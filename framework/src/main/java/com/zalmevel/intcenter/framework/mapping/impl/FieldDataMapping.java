/*
 * Copies one field's value into another field. The value passes through the ProxyConvert when one
 * is set, and otherwise through a CommonConvert with an empty context.
 */
package com.zalmevel.intcenter.framework.mapping.impl;

import com.zalmevel.intcenter.framework.converter.ProxyConvert;
import com.zalmevel.intcenter.framework.converter.common.CommonConvert;
import com.zalmevel.intcenter.framework.data.FieldData;
import com.zalmevel.intcenter.framework.mapping.IMapping;

import java.util.HashMap;

public class FieldDataMapping implements IMapping {

    private FieldData sourceField;

    private FieldData targetField;

    private ProxyConvert convert;

    public FieldDataMapping() {
        super();
    }

    public FieldDataMapping(FieldData sourceField, FieldData targetField, ProxyConvert proxyConvert) {
        super();
        setSourceField(sourceField);
        setTargetField(targetField);
        setConvert(proxyConvert);
    }

    public FieldData getSourceField() {
        return sourceField;
    }

    public void setSourceField(FieldData sourceField) {
        this.sourceField = sourceField;
    }

    public FieldData getTargetField() {
        return targetField;
    }

    public void setTargetField(FieldData targetField) {
        this.targetField = targetField;
    }

    public ProxyConvert getConvert() {
        return convert;
    }

    public void setConvert(ProxyConvert convert) {
        this.convert = convert;
    }

    @Override
    public boolean mapping() {
        // Both branches read sourceField and the result is written to targetField, so both fields
        // must be set before mapping runs.
        Object targetValue = null;
        if(convert != null) {
            // 自定义转换规则，调用自定义转换方法
            targetValue = convert.convert(sourceField.getFieldValue());
        } else {
            // 默认转换规则，没有转换器时使用空的上下文
            targetValue = new CommonConvert().convert(new HashMap<String, Object>(), sourceField.getFieldValue());
        }

        // The converted value is written even when it is null, overwriting any earlier target
        // value.
        targetField.setFieldValue(targetValue);
        // Always reports true. A failure shows up only as an exception.
        return true;
    }

}
