package com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable;

import com.zalmevel.intcenter.common.packing.utils.bean.BaseEnum;
import com.zalmevel.intcenter.common.packing.utils.bean.enums.VoidEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 可编辑表格下拉数据枚举
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WEditDataEnum {

    /**
     * 数据枚举
     *
     * @return
     */
    Class<? extends Enum<? extends BaseEnum<?, ?>>> value() default VoidEnum.class;

    /**
     * 不需要显示的数据
     *
     * @return
     */
    Class<? extends Enum<? extends BaseEnum<?, ?>>>[] notShow() default {};
}
