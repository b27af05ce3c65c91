/*
 * Supplies the HTML description for a class, cached by class name in WHtmlFactory, and hands it to
 * the form, table and search formatters. Each format call builds a fresh formatter around the same
 * HTML.
 */
package com.zalmevel.intcenter.common.packing.html.builders.format;

import com.zalmevel.common.component.search.WeaSearchCondition;
import com.zalmevel.common.component.table.WeaTable;
import com.zalmevel.intcenter.common.packing.html.builders.entity.html.HTML;
import com.zalmevel.intcenter.common.packing.html.builders.manager.WHtmlFactory;
import com.zalmevel.intcenter.common.packing.html.builders.manager.WHtmlScanManager;
import com.zalmevel.intcenter.common.packing.html.entity.ICPButtonFrom;
import com.zalmevel.intcenter.common.packing.html.entity.table.ICPTableData;

public class WHtmlFormat<T> {

    private HTML html;

    public HTML getHtml() {
        return html;
    }

    /**
     * With isNewHtml false, a cached HTML is reused, or a freshly scanned one is stored; with
     * true, the class is always rescanned and the result is not cached, leaving any earlier entry
     * in place.
     */
    private WHtmlFormat(Class<T> clazz, boolean isNewHtml) {
        HTML html = WHtmlFactory.getInstance().getMap().get(clazz.getName());
        if (html != null && !isNewHtml) {
            this.html = html;
        } else {
            this.html = WHtmlScanManager.getInstance(clazz).getHtml();
            if (!isNewHtml) {
                WHtmlFactory.getInstance().getMap().put(clazz.getName(), this.html);
            }
        }
    }

    /**
     * Wraps a given HTML without touching the cache.
     */
    private WHtmlFormat(HTML html) {
        this.html = html;
    }

    public static <T> WHtmlFormat<T> getInstance(Class<T> clazz, boolean isNewHtml) {
        return new WHtmlFormat<>(clazz, isNewHtml);
    }

    /**
     * Same as passing false, so the cached description is used when present.
     */
    public static <T> WHtmlFormat<T> getInstance(Class<T> clazz) {
        return new WHtmlFormat<>(clazz, false);
    }

    public static <T> WHtmlFormat<T> getInstance(HTML html) {
        return new WHtmlFormat<>(html);
    }

    public ICPButtonFrom getFrom(T data) {
        return new WFromFormat<T>(html).getFrom(data);
    }

    public WeaTable<T> getTable(ICPTableData<T> tableData) {
        return new WTableFormat<T>(html).getTable(tableData);
    }

    public WeaSearchCondition getSearch(T data) {
        return new WSearchFormat<T>(html).getWeaSearchCondition(data);
    }
}
