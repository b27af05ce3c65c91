package com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable;

import com.zalmevel.common.component.form.item.WeaFormItemType;
import com.zalmevel.intcenter.common.packing.base.api.anntation.form.WOtherParam;
import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WData;
import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表格列增加其他注解
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WEditTableProp {

    /**
     * 对应的输入框类型
     *
     * @return
     */
    WeaFormItemType type() default WeaFormItemType.INPUT;

    /**
     * table标记行数据唯一键,这里给前端赋值是列对应实体字段名称
     *
     * @return
     */
    String columnKey() default "";

    /**
     * 下拉数据
     *
     * @return
     */
    WEditData[] data() default {};

    /**
     * 表单校验
     *
     * @return
     */
    String rules() default "";

    /**
     * 是否禁用
     *
     * @return
     */
    String readOnly() default "false";

    /**
     * 必填
     *
     * @return
     */
    String required() default "false";

    /**
     * 输入框占位提示
     *
     * @return
     */
    WLabel placeholder() default @WLabel(
            text = "请输入",
            i18nId = 40589L);

    /**
     * 其余字段，放在这个键值对里
     *
     * @return
     */
    WOtherParam[] otherParams() default {};

    /**
     * 默认值
     *
     * @return
     */
    WData defaultValue() default @WData;

    /**
     * 选中其余字段需要动态级联修改的字段
     *
     * @return
     */
    WEditCascadeRules[] cascadeRules() default {};

}
