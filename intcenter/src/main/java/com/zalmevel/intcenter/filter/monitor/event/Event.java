/*
 * Common event contract; getData returns the payload that subscribers handle.
 */
package com.zalmevel.intcenter.filter.monitor.event;

import java.io.Serializable;

/**
 * 事件
 */
public interface Event<D> extends Serializable {

    D getData();
}
