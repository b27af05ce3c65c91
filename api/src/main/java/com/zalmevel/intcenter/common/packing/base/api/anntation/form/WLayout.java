package com.zalmevel.intcenter.common.packing.base.api.anntation.form;

import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WJsonClass;
import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 布局每项注解
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WLayout {

    /**
     * 标题占位
     *
     * @return
     */
    int labelSpan() default 6;

    /**
     * 是否隐藏
     *
     * @return
     */
    String hide() default "false";

    /**
     * 标题提示
     *
     * @return
     */
    WLabel helpTip() default @WLabel;

    /**
     * 标题图片
     *
     * @return
     */
    String icon() default "";

    /**
     * layout样式
     *
     * @return
     */
    String className() default "";

    /**
     * 添加额外的参数
     * @return
     */
    WJsonClass[] otherParams() default {};

}
