/*
 * Entry point for rendering a class: it obtains the class's HTML model, from the WHtmlFactory
 * cache keyed by class name or from a fresh scan, and each output method hands that model to a new
 * formatter for search, button form, table or edit table. A class is scanned once per name unless
 * a fresh model is requested.
 */
package com.zalmevel.intcenter.common.packing.base.api.format;

import com.alibaba.fastjson.JSONArray;
import com.zalmevel.common.component.search.WeaSearchCondition;
import com.zalmevel.common.component.table.WeaTable;
import com.zalmevel.common.component.table.page.Page;
import com.zalmevel.intcenter.common.packing.base.api.entity.form.ButtonFrom;
import com.zalmevel.intcenter.common.packing.base.api.entity.handle.ShowTable;
import com.zalmevel.intcenter.common.packing.base.api.entity.html.HTML;
import com.zalmevel.intcenter.common.packing.base.form.editTable.WeaEditTable;
import com.zalmevel.intcenter.common.packing.utils.core.ReflectionUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 对外提供的 转换结果
 */
public class WHtmlFormat<T> {
    private final HTML html;

    private final Class<T> clazz;

    private WHtmlFormat(Class<T> clazz, boolean isNew) {
        WHtmlFactory htmlFactory = WHtmlFactory.getInstance();
        // 判断是否需要生成新的，即使有缓存
        HTML html = htmlFactory.getMap().get(clazz.getName());
        // isNew true always rescans and leaves the cache as it was; false reuses a cached model or
        // scans and stores one. A first call with false scans and caches, a later false call
        // reuses that model, and a true call gets its own model that later callers never see.
        if (html == null || isNew) {
            this.html = WHtmlScanManager.getInstance(clazz).getHtml();
            if (!isNew) {
                htmlFactory.getMap().put(clazz.getName(), this.html);
            }
        }else {
            this.html = html;
        }
        this.clazz = clazz;
    }

    public static <T> WHtmlFormat<T> getInstance(Class<T> clazz, boolean isNew){
        return new WHtmlFormat<>(clazz,isNew);
    }


    public static <T> WHtmlFormat<T> getInstance(Class<T> clazz){
        return new WHtmlFormat<>(clazz,false);
    }

    public HTML getHtml() {
        return html;
    }

    public WeaSearchCondition getWeaSearchCondition(T data) {
        // A new formatter per call gives each call its own EL parser, so data from one call
        // doesn't reach the next.
        return new WSearchFormat<T>(html).getWeaSearchCondition(data);
    }

    public ButtonFrom getButtonFrom(T data) {
        return new WButtonFromFormat<T>(html).getButtonFrom(data);
    }

    public WeaTable<T> getTable(String userType, List<T> tList, Page<T> page) {
        return new WTableFormat<T>(html).getTable(userType, tList, page);
    }

    public WeaTable<T> getTable(String userType, ShowTable<T> showTable) {
        return new WTableFormat<T>(html).getTable(userType, showTable);
    }

    public WeaEditTable<T> getEditTable(List<T> list) {
        return new WEditTableFormat<T>(html).getEditTable(list);
    }

    public WeaEditTable<T> getEditTable(JSONArray jsonArray) {
        // Each JSON element becomes an instance of clazz before being rendered; a missing array
        // gives no rows.
        return getEditTable(jsonArray == null ? new ArrayList<>() : jsonArray.toJavaList(clazz));
    }

    /**
     * 获取对象的数据 Map
     * @param t 对象
     * @return map
     */
    @Deprecated
    private Map<String, Object> getFieldValueMap(T t) {
        Map<String, Object> map = new HashMap<>();
        // A null object gives an empty map; fields whose read throws IllegalAccessException are
        // left out instead of being mapped to null.
        if (t == null) {
            return map;
        }
        for (Field field : html.getFields()) {
            try {
                ReflectionUtils.makeAccessible(field);
                map.put(field.getName(), field.get(t));
            } catch (IllegalAccessException ignored) {
            }

        }
        return map;
    }

}
