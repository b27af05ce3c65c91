/*
 * Converts a raw value to the Java type named by a TypeEnum by parsing its string form with
 * fastjson or the boxed-type parsers.
 */
package com.zalmevel.intcenter.common.packing.html.tools;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.intcenter.common.packing.html.enums.TypeEnum;

public class TypeEnumTools {
    /**
     * 将value转为对应类型
     * @param typeEnum  类型枚举
     * @param value     该类型字段对应的value值
     * @return 指定类型
     */
    public static Object toType(TypeEnum typeEnum ,Object value) {
        // A null typeEnum throws NullPointerException from the enum switch.
        switch (typeEnum) {
            case Text:
                // A null value becomes the text "null" here, and that text is also what the
                // parsing cases below receive.
                return String.valueOf(value);
            case JSON:
                return JSONObject.parseObject(String.valueOf(value));
            case JSONArray:
                return JSONArray.parseArray(String.valueOf(value));
            case Integer:
                // Non-numeric text throws NumberFormatException, while "42" becomes 42.
                return Integer.parseInt(String.valueOf(value));
            case Long:
                return Long.parseLong(String.valueOf(value));
            case Boolean:
                // Only "true" in any letter case gives true, so "yes" or null gives false.
                return "true".equalsIgnoreCase(String.valueOf(value));
            default:
                return value;
        }
    }

}
