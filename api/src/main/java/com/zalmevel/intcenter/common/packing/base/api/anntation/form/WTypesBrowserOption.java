/*
 * Runtime annotation giving the localized label for one browser type option, with module and type
 * used only for base-data search. It is repeatable on a field or type.
 */
package com.zalmevel.intcenter.common.packing.base.api.anntation.form;

import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * getBrowserConfig 搜索配置表动态语言配置
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Repeatable(WTypesBrowserOption.List.class)
public @interface WTypesBrowserOption {

    /**
     * 选项值
     *
     * @return
     */
    String browserType() default "";


    /**
     * 特殊只用在基础数据搜索中
     *
     * @return
     */
    String module() default "";

    /**
     * 特殊只用在基础数据搜索中
     *
     * @return
     */
    String type() default "";

    /**
     * 选项名称
     *
     * @return
     */
    WLabel content() default @WLabel;

    // Besides value, this container carries a browser that keeps a default. When options are
    // simply repeated, the compiler builds the container with browser left at that default, so a
    // specific browser needs List written explicitly.
    @Target({ElementType.FIELD, ElementType.TYPE})
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface List {

        /**
         * 匹配到这个控件，就设置这个选项
         *
         * @return
         */
        WTypesBrowser browser() default @WTypesBrowser;

        // Options in the order written.
        WTypesBrowserOption[] value() default {};
    }
}
