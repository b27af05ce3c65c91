package com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WButton;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;
import com.zalmevel.intcenter.common.packing.html.enums.ValidateErrorTypeEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WEditTable {

    /**
     * 唯一键
     * @return String
     */
    String key();

    /**
     * 标题
     * @return WLabel
     */
    WLabel title() default @WLabel;

    /**
     * 显示删除校验
     * @return String
     */
    String deleteConfirm() default "false";

    /**
     * 是否支持拖动排序
     * @return String
     */
    String sortable() default "false";

    /**
     * 拖动排序类型
     * @return String
     */
    String sortableType() default "";

    /**
     * 是否显示表头勾选框
     * @return String
     */
    String showSelection() default "true";

    /**
     * 滚动条类型
     * @return int
     */
    int scroll() default 0;

    /**
     * 头部按钮
     * @return WButton
     */
    WButton[] topTools() default {};

    /**
     * 行按钮
     * @return WButton
     */
    WButton[] rowTools() default {};

    /**
     * 自定义校验类型
     * @return ValidateErrorTypeEnum
     */
    ValidateErrorTypeEnum errorType() default ValidateErrorTypeEnum.NORMAL;

    /**
     * 列
     * @return WEditColumn
     */
    WEditColumn[] column() default {};

    /**
     * 自定义校验器
     * @return WRegister
     */
    WRegister[] customRegister() default {};

    /**
     * 显示条件
     * @return String
     */
    String show() default "true";

}
