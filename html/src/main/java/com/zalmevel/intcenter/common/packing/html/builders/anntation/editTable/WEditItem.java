/*
 * Declares the settings for one editable field. It holds a key, a WeaFormItemType that defaults to
 * INPUT, a placeholder, a rules string, a typed default value, an array of WEditData entries,
 * extra WParam pairs, and two browser configurations. Required, readOnly and disable are strings
 * that default to "false" rather than booleans, so the code that reads them decides how their text
 * is read. WEditItems groups several of these under one key.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable;

import com.zalmevel.common.component.form.item.WeaFormItemType;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WData;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.html.WParam;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.i18n.WLabel;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WBrowser;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.item.WTypesBrowser;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WEditItem {

    /**
     * 字段key
     * @return String
     */
    String key() default "";

    /**
     * 字段类型
     * @return WeaFormItemType
     */
    WeaFormItemType type() default WeaFormItemType.INPUT;

    /**
     * 占位文案
     * @return WLabel
     */
    WLabel placeholder() default @WLabel;

    /**
     * 校验规则
     * @return String
     */
    String rules() default "";

    /**
     * 是否必填
     * @return String
     */
    String required() default "false";

    /**
     * 是否只读
     * @return String
     */
    String readOnly() default "false";

    /**
     * 是否禁用
     * @return String
     */
    String disable() default "false";

    /**
     * 默认值
     * @return WData
     */
    WData defaultValue() default @WData;

    /**
     * 数据集合
     * @return WEditData
     */
    WEditData[] data() default {};

    /**
     * 其他参数字段
     * @return WParam
     */
    WParam[] otherParams() default {};

    /**
     * 浏览框
     * @return WBrowser
     */
    WBrowser browser() default @WBrowser;
    /**
     * 多类型浏览框
     * @return WTypesBrowser
     */
    WTypesBrowser typesBrowser() default @WTypesBrowser;


}
