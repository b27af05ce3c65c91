/*
 * Collects the constants of an enum class that implement BaseEnum, in declaration order, into a
 * new modifiable list; a null class or a class that is not an enum gives an empty list.
 */
package com.zalmevel.intcenter.common.packing.utils.core;

import com.zalmevel.intcenter.common.packing.utils.bean.BaseEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 枚举工具
 */
public class EnumUtils {

    private EnumUtils() {
    }

    /**
     * 获取 BaseEnum 枚举的全部常量，按声明顺序；不是枚举或未实现 BaseEnum 时返回空列表
     *
     * @param enumClass 枚举类
     * @return 枚举常量
     */
    public static List<BaseEnum<?, ?>> getEnum(Class<?> enumClass) {
        List<BaseEnum<?, ?>> list = new ArrayList<>();
        if (enumClass == null || !enumClass.isEnum()) {
            return list;
        }
        for (Object constant : enumClass.getEnumConstants()) {
            // Constants are checked one by one; an enum with no constants, such as VoidEnum, also
            // yields an empty list.
            if (constant instanceof BaseEnum) {
                list.add((BaseEnum<?, ?>) constant);
            }
        }
        return list;
    }
}
