/*
 * Runtime annotation for one dropdown entry in an editable table, pairing a displayed id, a
 * returned value and a localized name. It is repeatable on a field or type.
 */
package com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable;

import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 下拉框 返回数据和显示数据配置
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Repeatable(WEditData.List.class)
public @interface WEditData {

    /**
     * 展示给用户的数据id
     *
     * @return
     */
    String id() default "";

    /**
     * 返回数据的值
     *
     * @return
     */
    String value() default "";

    /**
     * 数据名称
     *
     * @return
     */
    WLabel content() default @WLabel;

    // Container built when WEditData is repeated; getAnnotation(WEditData.class) then returns
    // null, so getAnnotationsByType collects every entry.
    @Target({ElementType.FIELD, ElementType.TYPE})
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface List {
        // Entries in the order written.
        WEditData[] value() default {};
    }
}
