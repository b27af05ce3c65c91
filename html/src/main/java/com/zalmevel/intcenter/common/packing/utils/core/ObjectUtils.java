/*
 * Linear search using Objects.equals, so a null element matches a null value; a null array
 * contains nothing.
 */
package com.zalmevel.intcenter.common.packing.utils.core;

import java.util.Objects;

/**
 * 对象工具
 */
public class ObjectUtils {

    private ObjectUtils() {
    }

    /**
     * 数组中是否有与 value 相等的元素；数组为 null 时为 false
     */
    public static boolean arrayContains(Object[] array, Object value) {
        if (array == null) {
            return false;
        }
        for (Object element : array) {
            if (Objects.equals(element, value)) {
                return true;
            }
        }
        return false;
    }
}
