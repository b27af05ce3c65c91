/*
 * Contract for an expected comparison value whose shape follows the flag set by asArray.
 */
package com.zalmevel.intcenter.filter.condition;

import java.io.Serializable;

public interface ExpectValue<T> extends Serializable {
    /**
     * 获取期望值
     * @return
     */
    T getExpectValue();

    /**
     * 是否为数组
     * @param array
     */
    void asArray(final boolean array);
}
