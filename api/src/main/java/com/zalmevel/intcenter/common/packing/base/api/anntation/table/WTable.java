/*
 * Runtime-visible table settings for a page class: table type, one-click operations, a menu code
 * used for permission checks, a page id and checkbox flags. The checkbox disabled and visible
 * flags are strings defaulting to "false" and "true".
 */
package com.zalmevel.intcenter.common.packing.base.api.anntation.table;

import com.zalmevel.common.component.table.type.WeaTableTypeEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表格属性标签
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WTable {

    /**
     * 表格类型 不填写默认NONE
     * 配置editTable标签后type自动等于NONE
     */
    WeaTableTypeEnum type() default WeaTableTypeEnum.NONE;

    /**
     * 一键操作标签 ms中不使用
     */
    WTableOperate[] operate() default {};

    /**
     * 菜单code，用于鉴权
     */
    String menuCode() default "";

    /**
     * Page identifier for the table; empty by default.
     */
    String pageUid() default "";

    /**
     *  是否禁用checkBox
     *  使用触发器，根据表格key修改
     */
    String checkBoxDisabled() default "false";

    /**
     * 是否显示checkbox
     * 使用触发器，根据表格key修改
     */
    String checkBoxVisible() default "true";

}
