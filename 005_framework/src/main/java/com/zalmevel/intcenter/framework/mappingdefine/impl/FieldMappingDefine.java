package com.zalmevel.intcenter.framework.mappingdefine.impl;

import com.zalmevel.intcenter.framework.converter.ProxyConvert;
import com.zalmevel.intcenter.framework.data.FieldData;

/**
 * 字段映射规则：来源字段、目标字段及转换器
 */
public class FieldMappingDefine {

    private FieldData sourceField;

    private FieldData targetField;

    private ProxyConvert convert;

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
}
