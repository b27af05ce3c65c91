package com.zalmevel.intcenter.framework.config;

/**
 * 配置执行器：按配置id读取配置信息
 * @param <T> 配置信息泛型
 */
public interface IConfigExecutor<T> {

    /**
     * 获取配置信息
     * @param id 配置id
     * @return T 配置信息
     */
    T getConfig(Long id);
}
