/*
 * Copies the key, type and value of a WJsonClass annotation into a plain holder; Item converts the
 * same three attributes directly through TypeEnumTools.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.html;

import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WJsonClass;
import com.zalmevel.intcenter.common.packing.base.api.enums.TypeEnum;

public class JsonClass {
    private String key;
    private TypeEnum type;
    private String value;

    public JsonClass(WJsonClass wJsonClass) {
        this.key = wJsonClass.key();
        this.type = wJsonClass.type();
        this.value = wJsonClass.value();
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
}
