package com.zalmevel.intcenter.converterPlus.entity.parameter;

import com.zalmevel.intcenter.converterPlus.IConvertExecutor;

import lombok.Data;

/**
 * 描述字段定义。描述每个后端具体那个字段。
 */
@Data
public class FieldConvertDefine {

    /**
     * 来源的字段名
     */
    private String sourceFieldName;

    /**
     * 目标的字段名
     */
    private String targetFieldName;

    /**
     * 传递的上下文参数 具体根据自己的业务写。可为空。
     */
    private Object context;


    /**
     * 单条转换器。
     */
    private IConvertExecutor iConvertExecutor;


}
