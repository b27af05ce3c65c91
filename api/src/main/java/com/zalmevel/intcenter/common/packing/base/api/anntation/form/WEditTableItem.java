package com.zalmevel.intcenter.common.packing.base.api.anntation.form;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 子项实体注解
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WEditTableItem {

    /**
     * 行数据实体类
     *
     * @return
     */
    Class<?> value();

}
