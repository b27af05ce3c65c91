/*
 * Contract for converting a list of RunParam inputs in one call, all against one
 * FieldConvertDefine, with a shared context map, returning a RunFieldResult list.
 */
package com.zalmevel.intcenter.converterPlus;

import com.zalmevel.intcenter.converterPlus.entity.parameter.FieldConvertDefine;
import com.zalmevel.intcenter.converterPlus.entity.parameter.RunFieldResult;
import com.zalmevel.intcenter.converterPlus.entity.parameter.RunParam;

import java.util.List;
import java.util.Map;

/**
 * 批量转换接口定义
 */
public interface IBatchConvert {

    List<RunFieldResult> batchConvert(final List<RunParam> paramList, final FieldConvertDefine fieldConvertDefine, Map<String, Object> context);

}
