/*
 * With no constants, only the class object itself is usable; the null and zero accessors exist
 * only to satisfy TypeBrowserEnum.
 */
package com.zalmevel.intcenter.common.packing.utils.bean.enums;

import com.zalmevel.intcenter.common.packing.utils.bean.TypeBrowserEnum;

/**
 * 空枚举：注解中 typeOption 的默认值，表示"没有指定枚举"
 */
public enum VoidTypeBrowserEnum implements TypeBrowserEnum<String, String> {
    ;

    @Override
    public String getCode() {
        return null;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public long getI18nId() {
        return 0;
    }
}
