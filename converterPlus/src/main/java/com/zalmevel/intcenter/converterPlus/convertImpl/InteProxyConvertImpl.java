/*
 * Adapts a converter class, named by its full class name, to IConvertExecutor. Each convert call
 * builds a new ProxyConvert for convertClass and puts the stored param under the context key
 * "param". It then converts the incoming value. The context map passed to convert is not used.
 */
package com.zalmevel.intcenter.converterPlus.convertImpl;

import com.zalmevel.intcenter.converterPlus.IConvertExecutor;
import com.zalmevel.intcenter.framework.converter.ProxyConvert;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 集成平台代理模式执行器：由 ProxyConvert 按类名找到转换器，以 "param" 作上下文转换传入的值
 */
public class InteProxyConvertImpl implements IConvertExecutor {

    private final String convertClass;

    private final String param;

    public InteProxyConvertImpl(String convertClass, String param) {
        this.convertClass = convertClass;
        this.param = param;
    }

    @Override
    public Object convert(Map<String, Object> context, Object params) {
        return new ProxyConvert().setName(convertClass).setContext("param", param).convert(params);
    }

    /**
     * 只转换传入的值本身，不读取具名字段
     */
    @Override
    public List<String> getSourceFieldList() {
        return new ArrayList<>();
    }
}
