package com.zalmevel.intcenter.common.packing.base.api.anntation.form;

import com.zalmevel.intcenter.common.packing.utils.bean.TypeBrowserEnum;
import com.zalmevel.intcenter.common.packing.utils.bean.enums.VoidTypeBrowserEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表单页面多类型浏览框输入控件注解
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WTypesBrowserEnum {

    /**
     * 浏览框配置
     *
     * @return
     */
    WTypesBrowser value() default @WTypesBrowser;

    /**
     * 类型选项
     *
     * @return
     */
    Class<? extends Enum<? extends TypeBrowserEnum<?, ?>>> typeOption() default VoidTypeBrowserEnum.class;

    /**
     * 指定不需要展示的选项
     *
     * @return
     */
    Class<? extends Enum<? extends TypeBrowserEnum<?, ?>>>[] notShow() default {};

}
