/*
 * Pairs a data type, text by default, with a string value.
 */
package com.zalmevel.intcenter.common.packing.base.api.anntation.html;

import com.zalmevel.intcenter.common.packing.base.api.enums.TypeEnum;

public @interface WData {
    /**
     * 数据类型
     */
    TypeEnum type() default TypeEnum.Text;

    String value() default "";

}
