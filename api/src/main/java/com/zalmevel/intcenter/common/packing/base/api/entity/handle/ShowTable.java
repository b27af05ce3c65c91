/*
 * Holds what one table view returns: the rows to show, a Page that carries paging settings and
 * results, and a map of display conditions. The getters for rows and page build defaults on first
 * use and keep them. Callers fill the condition map one key at a time, from another map, or by
 * flattening a whole row object into it.
 */
package com.zalmevel.intcenter.common.packing.base.api.entity.handle;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.component.table.page.Page;
import com.zalmevel.intcenter.common.packing.html.tools.WeaPageTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 表格显示数据
 *
 * @param <T> 行数据类型
 */
public class ShowTable<T> {


    /**
     * 表格显示数据
     */
    private List<T> showData;
    /**
     * Paging holder; it stays null until it is set, or until getDataList creates a default one.
     */
    private Page<T> dataList;

    /**
     * Shared by every put method. setDisplayCondition swaps in the given map, and later puts go
     * into that map.
     */
    private Map<String, Object> displayCondition = new HashMap<>();

    public ShowTable() {
    }

    public ShowTable(List<T> showData, Page<T> dataList) {
        this.showData = showData;
        this.dataList = dataList;
    }

    public List<T> getShowData() {
        // The empty list made here is stored, so items added to the returned list stay in this
        // table.
        if (showData == null) {
            showData = new ArrayList<>();
        }
        return showData;
    }

    public void setShowData(List<T> showData) {
        this.showData = showData;
    }

    public Page<T> getDataList() {
        // Default page built once and cached: no sort orders, count SQL optimisation on, hitCount
        // off, empty countId, and maxLimit 100.
        if (dataList == null) {
            dataList = new Page<>();
            dataList.setOrders(new ArrayList<>());
            dataList.setOptimizeCountSql(true);
            dataList.setHitCount(false);
            dataList.setCountId("");
            dataList.setMaxLimit(100L);
        }
        return dataList;
    }

    public void setDataList(Page<T> dataList) {
        this.dataList = dataList;
    }

    /**
     * 设置展示出条数据
     *
     * @param key   key
     * @param value value
     */
    public void putDisplayCondition(String key, Object value) {
        displayCondition.put(key, value);
    }

    public void setDisplayCondition(Map<String, Object> displayCondition) {
        this.displayCondition = displayCondition;
    }

    public void putDisplayData(T data) {
        // Round-trips the object through fastjson so each serialised property becomes a map key.
        // For example, a row with id 5 and name "a" adds "id"=5 and "name"="a", overwriting any
        // conditions with those keys.
        JSONObject fieldValue = JSONObject.parseObject(JSONObject.toJSONString(data));
        displayCondition.putAll(fieldValue);
    }

    public void putDisplayCondition(Map<String, Object> data) {
        displayCondition.putAll(data);
    }

    public Map<String, Object> getDisplayCondition() {
        return displayCondition;
    }


    /**
     * Converts the MyBatis-Plus page and row list through WeaPageTools and replaces whatever page
     * was held before.
     */
    public <E> void setDataList(com.baomidou.mybatisplus.extension.plugins.pagination.Page<E> mybatisPage, List<T> list) {
        this.dataList = WeaPageTools.getWeaverPage(mybatisPage, list);
    }
}
