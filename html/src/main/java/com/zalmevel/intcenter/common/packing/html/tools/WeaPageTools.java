/*
 * Copies a MyBatis-Plus page's paging state (current page, size, total, count and ordering
 * settings, and limit) into the platform Page type, so the records can be of a different type from
 * the queried entity.
 */
package com.zalmevel.intcenter.common.packing.html.tools;

import com.zalmevel.common.component.table.page.Page;

import java.util.List;

public class WeaPageTools {

    public static <T,E> Page<T> getWeaverPage(com.baomidou.mybatisplus.extension.plugins.pagination.Page<E> page, List<T> records) {
        if (page == null) {
            return null;
        }
        Page<T> weaverPage = new Page<>(page.getCurrent(), page.getSize(), page.getTotal(), page.isSearchCount());
        weaverPage.setOrders(page.getOrders());
        weaverPage.setOptimizeCountSql(page.isOptimizeCountSql());
        weaverPage.setHitCount(page.isHitCount());
        weaverPage.setCountId(page.getCountId());
        weaverPage.setMaxLimit(page.getMaxLimit());
        // Records come from the argument and not from the source page.
        weaverPage.setRecords(records);
        return weaverPage;
    }

}
