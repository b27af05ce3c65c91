package com.zalmevel.intcenter.api.rest;

/**
 * convertor类校验接口
 */
public interface ConvertorCheckRest {

    /**
     * 加载转换器类时判断是否是固定父类
     *
     * @param convertClass 转换器类名
     * @return true/false 是/否
     */
    boolean checkClass(String convertClass);

}
