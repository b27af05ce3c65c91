/*
 * Carries a table response: a page id, the list of columns to show, a page of rows and a map of
 * extra values for display. The list and page getters create empty defaults on first read. Display
 * values can be added one at a time, from a map, or from an object's JSON properties.
 */
package com.zalmevel.intcenter.common.packing.html.entity.table;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.component.table.page.Page;
import com.zalmevel.intcenter.common.packing.html.tools.WeaPageTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ICPTableData<T> {
    /**
     * 页面唯一ID
     */
    private String pageUid;

    /**
     * 显示字段列表
     */
    private List<T> showList;

    /**
     * 具体数据列表
     */
    private Page<T> dataList;

    /**
     * 配置的显示条件，用于前端显示使用
     */
    private Map<String, Object> displayCondition = new HashMap<>();

    public ICPTableData() {
    }

    public ICPTableData(List<T> showList, Page<T> dataList) {
        this.showList = showList;
        this.dataList = dataList;
    }

    public ICPTableData(String pageUid, List<T> showList, Page<T> dataList) {
        this.pageUid = pageUid;
        this.showList = showList;
        this.dataList = dataList;
    }

    public List<T> getShowList() {
        if (this.showList == null) {
            this.showList = new ArrayList<>();
        }
        return showList;
    }

    public void setShowList(List<T> showList) {
        this.showList = showList;
    }

    public Page<T> getDataList() {
        if (this.dataList == null) {
            // Built on first read so callers always get a page: no orders, optimized count on, hit
            // count off, an empty countId and a max limit of 100.
            this.dataList = new Page<>();
            this.dataList.setOrders(new ArrayList<>());
            this.dataList.setOptimizeCountSql(true);
            this.dataList.setHitCount(false);
            this.dataList.setCountId("");
            this.dataList.setMaxLimit(100L);
        }
        return dataList;
    }

    public void setDataList(Page<T> dataList) {
        this.dataList = dataList;
    }

    /**
     * 添加显示条件，用于前端显示使用
     *
     * @param key   key
     * @param value value
     */
    public void putDisplayCondition(String key, Object value) {
        this.displayCondition.put(key, value);
    }

    public void setDisplayCondition(Map<String, Object> displayCondition) {
        this.displayCondition = displayCondition;
    }

    /**
     * 将对象的各字段值加入显示条件，用于前端显示使用
     */
    public void putDisplayData(T data) {
        // Round-trips the object through fastjson so each serialized property becomes a key; keys
        // already in the map are overwritten.
        JSONObject fieldValue = JSONObject.parseObject(JSONObject.toJSONString(data));
        this.displayCondition.putAll(fieldValue);
    }

    public void putDisplayCondition(Map<String, Object> data) {
        this.displayCondition.putAll(data);
    }

    public Map<String, Object> getDisplayCondition() {
        return displayCondition;
    }

    public <E> void setDataList(com.baomidou.mybatisplus.extension.plugins.pagination.Page<E> mybatisPage, List<T> list) {
        // Replaces the page with the one WeaPageTools builds from the MyBatis-Plus page and the
        // given rows; the page's element type E need not match the row type T.
        this.dataList = WeaPageTools.getWeaverPage(mybatisPage, list);
    }

    public String getPageUid() {
        return pageUid;
    }

    public void setPageUid(String pageUid) {
        this.pageUid = pageUid;
    }
}
