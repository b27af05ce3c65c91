/*
 * Contract for one step that maps values between two objects.
 */
package com.zalmevel.intcenter.framework.mapping;

public interface IMapping {

    /**
     * 将一个泛型类映射成另一个泛型类
     * @return boolean
     */
    boolean mapping();
}
