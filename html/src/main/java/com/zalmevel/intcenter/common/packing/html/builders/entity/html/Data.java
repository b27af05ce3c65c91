/*
 * Pairs a raw string value with a TypeEnum. getValue hands both to TypeEnumTools.toType and
 * returns the converted Object, while Lombok still generates setValue(String) for the raw text.
 */
package com.zalmevel.intcenter.common.packing.html.builders.entity.html;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WData;
import com.zalmevel.intcenter.common.packing.html.enums.TypeEnum;
import com.zalmevel.intcenter.common.packing.html.tools.TypeEnumTools;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Data {
    /**
     * The type defaults to Text here and in the String constructor; value stays null here.
     */
    public Data() {
        this.type = TypeEnum.Text;
    }

    public Data(WData wData) {
        this.type = wData.type();
        this.value = wData.value();
    }

    public Data(TypeEnum type, String value) {
        this.type = type;
        this.value = value;
    }

    public Data(String value) {
        this.value = value;
        this.type = TypeEnum.Text;
    }

    private TypeEnum type;
    private String value;

    public Object getValue() {
        return TypeEnumTools.toType(type, value);
    }
}
