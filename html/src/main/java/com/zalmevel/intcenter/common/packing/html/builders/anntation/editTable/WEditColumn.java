package com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WEditColumn{

    /**
     * 组件key集合
     * @return String[]
     */
    String[] comKey() default {};

    /**
     * 显示条件项
     * @return WEditShowItem[]
     */
    WEditShowItem[] showItems() default {};

    /**
     * 单元格
     * @return WEditCell[]
     */
    WEditCell[] cells() default {};

    /**
     * 数据标题
     * @return WLabel
     */
    WLabel title() default @WLabel;

    /**
     * 数据key
     * @return String
     */
    String dataIndex() default "";

    /**
     * 显示必填标记
     * @return String
     */
    String showRequired() default "false";

    /**
     * 列宽
     * @return String
     */
    String width() default "";

    /**
     * 帮助提示
     * @return WLabel
     */
    WLabel helpTip() default @WLabel;

    /**
     * 显示一键输入
     * @return String
     */
    String showCheckAll() default "false";

}
