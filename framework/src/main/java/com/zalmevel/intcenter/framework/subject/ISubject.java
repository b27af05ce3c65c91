/*
 * Observer-pattern subject: it holds registered observers, takes data through setData, and
 * notifyObserver informs the observers.
 */
package com.zalmevel.intcenter.framework.subject;

import com.zalmevel.intcenter.framework.observer.IObserver;

public interface ISubject<T> {

    /**
     * 注册观察者
     */
    void registerObserver(IObserver<T> observer);

    /**
     * 删除观察者
     */
    void removeObserver(IObserver<T> observer);

    /**
     * 通知观察者
     */
    void notifyObserver();

    void setData(T data);
}
