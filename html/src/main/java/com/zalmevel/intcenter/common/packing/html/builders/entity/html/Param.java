/*
 * Holds one key and typed value, built from a WParam annotation or through setters, and turns it
 * into a one-entry JSON object only when its show expression evaluates true. Browser and Item keep
 * lists of these and hand them to ICPTools.paramListToJSON.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.html;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WParam;
import com.zalmevel.intcenter.common.packing.html.enums.TypeEnum;
import com.zalmevel.intcenter.common.packing.html.tools.TypeEnumTools;
import com.zalmevel.intcenter.common.packing.utils.core.ELParserUtils;

public class Param {

    private String key;
    private TypeEnum type;
    private String value;
    private String show;

    /**
     * Without a WParam, the value is converted as Text and the pair is shown unless setShow
     * changes it; key and value stay null until they are set.
     */
    public Param() {
        this.type = TypeEnum.Text;
        this.show = "true";
    }

    public Param(WParam wParam) {
        this.key = wParam.key();
        this.type = wParam.type();
        this.value = wParam.value();
        this.show = wParam.show();
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public TypeEnum getType() {
        return type;
    }

    public String getShow() {
        return show;
    }

    /**
     * Returns null instead of an empty object when show evaluates false. Otherwise the object has
     * exactly one entry: key mapped to whatever TypeEnumTools.toType makes of the raw string value
     * for the stored type.
     */
    public JSONObject toJson(ELParserUtils elParser) {
        if (!elParser.getBoolean(this.show)) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put(this.key, TypeEnumTools.toType(this.type, this.value));
        return json;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setShow(String show) {
        this.show = show;
    }
}
