package com.zalmevel.intcenter.common.packing.base.form.editTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 可编辑表格一个字段的级联规则：级联值 -> 级联后显示的字段
 */
public class WeaCascadeRules extends LinkedHashMap<String, List<String>> {

    /**
     * Rules for the same key are merged, keeping the order given.
     */
    public void addCascadeRules(String key, String[] showItem) {
        // E.g. key a with [extra] then [field] gives a -> [extra, field]; duplicate keys in
        // showItem are kept.
        computeIfAbsent(key, k -> new ArrayList<>()).addAll(Arrays.asList(showItem));
    }
}
