/*
 * Resolves a converter by its full class name and applies it to a value. The fluent setters fill
 * this instance's name and context map. The instance convert passes both to the static convert,
 * which gets the object from getConverter. It then calls whichever converter interface the object
 * implements, checking the service IConvert first.
 */
package com.zalmevel.intcenter.framework.converter;

import com.zalmevel.framework.spring.context.CustomizeSpringContextHolder;

import java.util.HashMap;
import java.util.Map;

import org.springframework.context.ApplicationContext;

/**
 * 代理转换器：按转换器的全类名执行转换。
 * 先取以全类名注册的Spring bean，没有时实例化该类；
 * 支持 framework.converter.service.IConvert 与 framework.converter.IConvert 两种转换器。
 */
public class ProxyConvert {

    /**
     * 转换器全类名
     */
    private String name;

    /**
     * 转换上下文参数
     */
    private Map<String, Object> context = new HashMap<>();

    public String getName() {
        return name;
    }

    public ProxyConvert setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Entries add up across calls; reusing a key overwrites the earlier value.
     */
    public ProxyConvert setContext(String key, Object value) {
        context.put(key, value);
        return this;
    }

    /**
     * 用本代理的转换器和上下文转换一个值
     */
    public Object convert(Object sourceValue) {
        return convert(name, context, sourceValue);
    }

    /**
     * 按全类名取得转换器并执行转换
     * @param className 转换器全类名
     * @param context 上下文参数
     * @param sourceValue 待转换的值
     * @return 转换后的值
     */
    public static Object convert(String className, Map<String, Object> context, Object sourceValue) {
        Object converter = getConverter(className);
        if (converter instanceof com.zalmevel.intcenter.framework.converter.service.IConvert) {
            return ((com.zalmevel.intcenter.framework.converter.service.IConvert) converter).convert(context, sourceValue);
        }
        if (converter instanceof IConvert) {
            return ((IConvert) converter).convert(context, sourceValue);
        }
        // Any other object is rejected with IllegalArgumentException, for example a String made by
        // reflection.
        throw new IllegalArgumentException("不是转换器：" + className);
    }

    /**
     * 以全类名注册的Spring bean，没有时为该类的新实例
     */
    public static Object getConverter(String className) {
        ApplicationContext applicationContext = CustomizeSpringContextHolder.getApplicationContext();
        // A bean registered under the class name is preferred. With no Spring context or a null
        // name, lookup falls back to reflection.
        if (className != null && applicationContext != null && applicationContext.containsBean(className)) {
            return applicationContext.getBean(className);
        }
        try {
            // Reflection needs an accessible no-argument constructor and makes a new instance per
            // call. Any reflective or runtime failure, including a null name, is rethrown as
            // IllegalArgumentException.
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalArgumentException("找不到转换器：" + className, e);
        }
    }
}
