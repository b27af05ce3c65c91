package com.zalmevel.intcenter.common.packing.html.builders.anntation.form;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WParam;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Layout of one form field. id has no default and is required. labelSpan defaults to 6 and order
 * to 0. It carries both hide ("false") and show ("true"), two separate string flags.
 */
@Target({ElementType.FIELD,ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WFormLayout {

    /**
     * 字段唯一键
     * @return String
     */
    String id();

    /**
     * 标题
     * @return WLabel
     */
    WLabel label() default @WLabel;

    /**
     * labelSpan
     * @return int
     */
    int labelSpan() default 6;

    /**
     * 排序
     * @return int
     */
    int order() default 0;

    /**
     * 是否隐藏
     * @return String
     */
    String hide() default "false";

    /**
     * 字段帮助提示
     * @return WLabel
     */
    WLabel helpTip() default @WLabel;

    /**
     * 帮助提示参数
     * @return WParam
     */
    WParam[] helpTipProps() default {};

    /**
     * 字段key集合
     * @return String
     */
    String[] items() default {};

    /**
     * 字段icon
     * @return String
     */
    String icon() default "";

    /**
     * 自定义style
     * @return String
     */
    String className() default "";

    /**
     * 自定义col
     * @return String
     */
    String colClassName() default "";

    /**
     * 其他参数
     * @return WParam
     */
    WParam[] otherParams() default {};

    /**
     * 显示
     * @return String
     */
    String show() default "true";

}
