package com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable;

import com.zalmevel.intcenter.common.packing.base.api.anntation.html.WButton;
import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;
import com.zalmevel.intcenter.common.packing.base.api.enums.ValidateErrorTypeEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表单类注解（可编辑表格的实例，不同于普通表单，其item的关键标签需要写在具体的字段上，这个是一类的基础设置）
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WEditTable {

    /**
     * 表格名称
     *
     * @return
     */
    WLabel title() default @WLabel;

    /**
     * 是否有删除提示
     *
     * @return
     */
    boolean deleteConfirm() default false;

    /**
     * 内部拖拽排序
     *
     * @return
     */
    boolean sortableType() default false;

    /**
     * 是否显示选择列
     *
     * @return
     */
    boolean showSelection() default true;

    /**
     * 可编辑表格顶部工具区
     *
     * @return
     */
    WButton[] topTools() default {};

    /**
     * 可编辑表格行工具区
     *
     * @return
     */
    WButton[] rowTools() default {};

    /**
     * 校验错误警示类型
     *
     * @return
     */
    ValidateErrorTypeEnum validateErrorType() default ValidateErrorTypeEnum.NORMAL;

    /**
     * 可编辑表格实体列信息
     *
     * @return
     */
    WEditTableColumn[] column() default {};

    /**
     * 校验规则
     *
     * @return
     */
    WEditValidator validator() default @WEditValidator;

}
