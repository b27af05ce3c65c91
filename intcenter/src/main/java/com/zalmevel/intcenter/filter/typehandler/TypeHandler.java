/*
 * Converts a raw value to one target type; String input is routed to the Object overload.
 */
package com.zalmevel.intcenter.filter.typehandler;

import java.io.Serializable;

/**
 * 类型处理器
 */
public interface TypeHandler<T> extends Serializable {
    T handle(Object origin);

    default T handle(String origin) {
        return this.handle((Object) origin);
    }
}
