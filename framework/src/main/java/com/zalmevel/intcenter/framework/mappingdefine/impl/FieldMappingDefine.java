package com.zalmevel.intcenter.framework.mappingdefine.impl;

import com.zalmevel.intcenter.framework.mapping.impl.FieldDataMapping;

/**
 * 字段映射规则：来源字段、目标字段及转换器，同 FieldDataMapping
 */
public class FieldMappingDefine extends FieldDataMapping {
}
