/*
 * Implements every ConvertorInfoRest lookup and update as a fixed answer: the three getConvertor
 * overloads and both browser-map lookups return null, and saveConvertQuote and deleteConvertQuote
 * return false without reading their lists.
 */
package com.zalmevel.intcenter.api.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.intcenter.api.rest.dto.ConvertQuoteDto;
import com.zalmevel.intcenter.framework.converter.dto.ConverterDTO;

import java.util.HashMap;
import java.util.List;

/**
 * 转换器信息查询的默认实现
 */
public class DefaultConvertorInfoRest implements ConvertorInfoRest {

    @Override
    public WeaResult<ConverterDTO> getConvertor(Long id, String type) {
        return null;
    }

    @Override
    public WeaResult<ConverterDTO> getConvertor(String treeid) {
        return null;
    }

    @Override
    public WeaResult<List<ConverterDTO>> getConvertor(List<String> treeId) {
        return null;
    }

    /**
     * Returns null rather than an empty map, so callers iterating the result need a null check.
     */
    @Override
    public HashMap<String, String> getConvertorBrowserMap(Long id, String type) {
        return null;
    }

    @Override
    public HashMap<String, String> getConvertorBrowserMap(String treeid) {
        return null;
    }

    @Override
    public boolean saveConvertQuote(List<ConvertQuoteDto> convertQuoteDtos) {
        return false;
    }

    @Override
    public boolean deleteConvertQuote(List<String> businessIds) {
        return false;
    }
}
