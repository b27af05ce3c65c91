package com.zalmevel.intcenter.framework.observer;

/**
 * 观察者接口，保存数据
 */
public interface IObserver<T> {

    /**
     * 将数据保存到OA系统的表单中
     * @param t 通用数据
     */
    void save(T t);
}
