/*
 * Superclass fixture whose id field the tests expect after the subclass fields and disabled in the
 * built form.
 */
package com.zalmevel.intcenter.common.packing.html;

import com.zalmevel.intcenter.common.packing.html.builders.anntation.form.WFormItem;
import com.zalmevel.intcenter.common.packing.html.builders.anntation.table.WTableColumn;

/**
 * 测试用页面父类：父类属性上的注解同样被扫描
 */
public class DemoBasePage {

    @WFormItem(disable = "true")
    @WTableColumn(order = 5)
    public Long id;
}
