package com.zalmevel.intcenter.common.packing.base.api.anntation.form;

import com.zalmevel.common.component.form.item.WeaFormItemType;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WItem;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表单类每一项表单项注解
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WFormItem {

    /**
     * 表单项类型
     *
     * @return
     */
    WeaFormItemType type() default WeaFormItemType.INPUT;

    /**
     * 是否禁用
     *
     * @return
     */
    String disable() default "false";

    /**
     * 是否通用
     *
     * @return
     */
    String common() default "false";

    /**
     * 子项
     *
     * @return
     */
    WItem item() default @WItem;

}
