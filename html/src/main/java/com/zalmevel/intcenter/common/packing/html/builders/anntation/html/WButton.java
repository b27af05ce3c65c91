package com.zalmevel.intcenter.common.packing.html.builders.anntation.html;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;
import com.zalmevel.intcenter.common.packing.html.enums.ButtonEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Button definition, allowed directly only on types but used as values in WHtml and WEditTable. An
 * unset button returns ButtonEnum.VoidValue, not null. show defaults to "true".
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WButton {

    /**
     * 按钮唯一标识
     * @return String
     */
    String id() default "";

    /**
     * 按钮标题
     * @return WLabel
     */
    WLabel content() default @WLabel;

    /**
     * 按钮icon
     * @return String
     */
    String icon() default "";

    /**
     * 按钮颜色
     * @return String
     */
    String type() default "";

    /**
     * 按钮分组标识
     * @return String
     */
    String groupId() default "";

    /**
     * 显示
     * @return String
     */
    String show() default "true";

    /**
     * 按钮类型
     * @return ButtonEnum
     */
    ButtonEnum button() default ButtonEnum.VoidValue;
}
