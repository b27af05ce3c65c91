/*
 * Converts html builder lists into plain values. paramListToJSON keeps each Param whose show
 * expression evaluates true and converts its value through TypeEnumTools. dataToObject pulls each
 * Data value out in order.
 */
package com.zalmevel.intcenter.common.packing.html.tools;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Data;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.Param;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

import java.util.ArrayList;
import java.util.List;

public class ICPTools {

    /**
     * 参数列表的value转为json
     * @param elParser      EL表达式解析器
     * @param paramList     参数列表
     * @return 返回json格式
     */
    public static JSONObject paramListToJSON(ELParserUtils elParser, List<Param> paramList) {
        JSONObject jsonObject = new JSONObject();
        // A null list returns null, not an empty object, while an empty list returns an empty
        // object.
        if (paramList == null) {
            return null;
        }
        for (Param param : paramList) {
            // Params whose show expression is false are left out, and a later param with a
            // duplicate key overwrites the earlier value.
            if (elParser.getBoolean(param.getShow())) {
                jsonObject.put(param.getKey(),TypeEnumTools.toType(param.getType(), param.getValue()));
            }
        }
        return jsonObject;
    }

    /**
     * 将data列表转为value列表
     * @param data  data列表
     * @return value列表
     */
    public static List<Object> dataToObject(List<Data> data) {
        // A null list returns null, and a null element would throw when its value is read.
        if (data == null) {
            return null;
        }
        List<Object> objectList = new ArrayList<>();
        for (Data item : data) {
            objectList.add(item.getValue());
        }
        return objectList;
    }

}
