package com.zalmevel.intcenter.common.packing.base.api.anntation.form.editTable;

import com.zalmevel.intcenter.common.packing.base.api.anntation.i18n.WLabel;
import com.zalmevel.intcenter.common.packing.base.api.enums.CheckTypeEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 可编辑表格列配置
 */
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WEditTableColumn {

    /**
     * 显示标题i18n
     *
     * @return
     */
    WLabel title() default @WLabel;

    /**
     * 表头提示
     *
     * @return
     */
    WLabel helpTip() default @WLabel;

    /**
     * 数据字段
     *
     * @return
     */
    String dataIndex() default "";

    /**
     * 是否需要显示前端需要表头的必输入* [表格必输样式]
     */
    boolean showRequired() default false;

    /**
     * 是否需要可以单击全选
     *
     * @return
     */
    boolean showCheckAll() default false;

    /**
     * 单击全选控制列表控件显示(必须配合showCheckAll=true)
     *
     * @return
     */
    CheckTypeEnum checkAllProps() default CheckTypeEnum.VoidValue;

    /**
     * 宽度
     *
     * @return
     */
    String width() default "";
}
