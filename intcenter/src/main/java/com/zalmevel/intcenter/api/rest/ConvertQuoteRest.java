/*
 * Declares a single lookup from a convert ID string to a list of ConvertQuoteDto entries.
 */
package com.zalmevel.intcenter.api.rest;

import com.zalmevel.intcenter.api.rest.dto.ConvertQuoteDto;

import java.util.List;

public interface ConvertQuoteRest {

    /**
     * 获取转换器与模块配置的关联数据
     *
     * @param convertId 转换器ID
     */
    List<ConvertQuoteDto> getConvertQuoteData(String convertId);


}
