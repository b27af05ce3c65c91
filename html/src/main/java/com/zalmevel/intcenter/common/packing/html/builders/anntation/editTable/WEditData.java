/*
 * Describes one data entry: a WData id holding its typed value, a WLabel content for its caption,
 * and a show string that defaults to "true". WEditItem.data() holds an array of these entries.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WData;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WEditData {

    /**
     * 数据值
     * @return WData
     */
    WData id() default @WData;

    /**
     * 字段标题
     * @return WLabel
     */
    WLabel content() default @WLabel;

    /**
     * 显示条件
     * @return String
     */
    String show() default "true";
}
