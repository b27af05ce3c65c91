/*
 * Abstract base whose getConvertQuoteData returns null for any convert ID, including null;
 * subclasses can override it.
 */
package com.zalmevel.intcenter.api.rest;

import com.zalmevel.intcenter.api.rest.dto.ConvertQuoteDto;

import java.util.List;

/**
 * 转换器引用查询的默认实现
 */
public abstract class DefaultConvertQuoteRest implements ConvertQuoteRest {

    @Override
    public List<ConvertQuoteDto> getConvertQuoteData(String convertId) {
        return null;
    }

}
