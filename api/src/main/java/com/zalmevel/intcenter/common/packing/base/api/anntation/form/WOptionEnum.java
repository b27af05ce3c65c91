package com.zalmevel.intcenter.common.packing.base.api.anntation.form;

import com.zalmevel.intcenter.common.packing.utils.bean.BaseEnum;
import com.zalmevel.intcenter.common.packing.utils.bean.enums.VoidEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 选择项
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WOptionEnum {

    /**
     * 选项内容
     *
     * @return
     */
    Class<? extends Enum<? extends BaseEnum<?, ?>>> value() default VoidEnum.class;

    /**
     * 不需要展示出来的选项
     *
     * @return
     */
    Class<? extends Enum<? extends BaseEnum<?, ?>>>[] notShow() default {};

}
