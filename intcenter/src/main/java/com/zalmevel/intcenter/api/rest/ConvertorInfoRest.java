package com.zalmevel.intcenter.api.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.intcenter.api.rest.dto.ConvertQuoteDto;
import com.zalmevel.intcenter.framework.converter.dto.ConverterDTO;

import java.util.HashMap;
import java.util.List;

/**
 * convertor相关配置信息查询借口
 */
public interface ConvertorInfoRest {


    /**
     * 通过转换器ID获取关联的转换器信息
     *
     * @param id   ID
     * @param type 类型
     */
    WeaResult<ConverterDTO> getConvertor(Long id, String type);

    /**
     * 通过转换转换ID获取关联的转换器信息
     *
     * @param treeid 转换ID
     */
    WeaResult<ConverterDTO> getConvertor(String treeid);

    /**
     * 通过转换转换ID获取关联的转换器信息
     *
     * @param treeId 转换ID列表
     */
    WeaResult<List<ConverterDTO>> getConvertor(List<String> treeId);

    /**
     * 通过转换器ID获取关联各字段的浏览框映射
     *
     * @param id   ID
     * @param type 类型
     * @return 集合中字段名为key，refid值为value
     */
    HashMap<String, String> getConvertorBrowserMap(Long id, String type);

    /**
     * 通过转换转换ID获取关联各字段的浏览框映射
     *
     * @param treeid 转换转换ID
     * @return 集合中字段名为key，refid值为value
     */
    HashMap<String, String> getConvertorBrowserMap(String treeid);

    /**
     * 保存转换器与模块配置关联数据
     */
    boolean saveConvertQuote(List<ConvertQuoteDto> convertQuoteDto);

    /**
     * 通过引用ID删除转换器关联数据
     *
     * @param businessIds 引用ID列表
     */
    boolean deleteConvertQuote(List<String> businessIds);

}
