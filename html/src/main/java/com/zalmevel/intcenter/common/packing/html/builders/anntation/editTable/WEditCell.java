/*
 * Ties a cell to a field through its required itemKey. The show string defaults to "true".
 * WEditColumn collects these in cells(), and runtime retention lets reflection read them.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WEditCell {

    /**
     * 字段key
     * @return String
     */
    String itemKey();

    /**
     * 显示条件
     * @return String
     */
    String show() default "true";
}
