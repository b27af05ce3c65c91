/*
 * Describes a form field. It carries a WeaFormItemType that defaults to INPUT, disable and common
 * strings that default to "false", and a nested WItem holding the field details.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.form;

import com.zalmevel.common.component.form.item.WeaFormItemType;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WItem;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WFormItem {

    /**
     * 字段类型
     * @return WeaFormItemType
     */
    WeaFormItemType type() default WeaFormItemType.INPUT;


    /**
     * 禁用显示
     * @return String
     */
    String disable() default "false";

    /**
     * 是否通用
     * @return String
     */
    String common() default "false";

    /**
     * 字段信息
     * @return WItem
     */
    WItem item() default @WItem;

}
