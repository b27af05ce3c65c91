package com.zalmevel.intcenter.common.packing.base.tools;

import com.zalmevel.intcenter.common.packing.base.api.enums.TypeEnum;

public class TypeEnumTools {

    /**
     * 将value转为对应类型；与 html 模块的同名工具按同名类型转换
     * @param typeEnum  类型枚举
     * @param value     该类型字段对应的value值
     * @return 指定类型
     */
    public static Object toType(TypeEnum typeEnum, String value) {
        // Maps by constant name; a constant missing from the html enum makes valueOf throw
        // IllegalArgumentException.
        return com.zalmevel.intcenter.common.packing.html.tools.TypeEnumTools.toType(
                com.zalmevel.intcenter.common.packing.html.enums.TypeEnum.valueOf(typeEnum.name()), value);
    }
}
