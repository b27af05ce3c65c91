/*
 * Holds a table query's checkbox and operation-column flags, two condition lists (one filled by
 * the page, one by the service) and paging numbers. Lookups by field name search the page list
 * before the service list. The typed accessors parse the found value into a long or int, and fall
 * back to a default when nothing is found or parsing fails. The two flag fields are not looked up
 * in the lists; they are returned as new Belong conditions. The paging getters clamp the stored
 * numbers to at least 1 and at least 10.
 */
package com.zalmevel.intcenter.common.packing.html.entity.table;

import java.util.ArrayList;
import java.util.List;

import com.zalmevel.intcenter.common.packing.html.enums.SearchConditionEnum;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * 表格查询条件参数封装
 *
 */
public class ICPTableCondition {
    /**
     * 多选框条件 前端字段名 showCheckBox
     */
    private String showCheckBox;
    /**
     * 操作列条件 前端字段名 showOperates
     */
    private String showOperates;

    /**
     * 页面的查询条件
     */
    private List<ICPCondition> searchCondition;
    /**
     * Service中定义的查询条件
     */
    private List<ICPCondition> serviceCondition;
    /**
     * 当前页码
     */
    private long current;
    /**
     * 每页显示条数
     */
    private long pageSize;

    /**
     * 获取条件，优先获取searchCondition条件
     *
     * @param field 条件字段名
     * @return 条件
     */
    public ICPCondition getCondition(String field) {
        // The Belong condition code only survives for the showCheckBox and showOperates branches,
        // because the other branch replaces the object.
        ICPCondition condition = new ICPCondition();
        condition.setCondition(SearchConditionEnum.Belong.getValue());
        // The two flag branches never return null, and setField is not called on the new
        // condition, so it carries only the Belong code and the flag's value.
        if ("showCheckBox".equals(field)) {
            condition.setValue(this.showCheckBox);
        } else if ("showOperates".equals(field)) {
            condition.setValue(this.showOperates);
        } else {
            // Page conditions win, so when both lists hold the field the service entry is never
            // reached; when neither holds it, the method returns null.
            condition = this.getSearchCondition(field);
            if (condition != null) {
                return condition;
            } else {
                condition = this.getServiceCondition(field);
            }
        }
        return condition;
    }

    /**
     * 获取条件值，优先获取searchCondition条件
     *
     * @param field 条件字段名
     * @return 条件值
     */
    public Object getConditionValue(String field) {
        // A missing condition becomes the empty string, so callers cannot tell it apart from a
        // condition whose value is empty text.
        ICPCondition condition = this.getCondition(field);
        if (condition == null) {
            return "";
        } else {
            return condition.getValue();
        }
    }

    /**
     * 获取条件值，优先获取searchCondition条件
     *
     * @param field      条件字段名
     * @param defaultVal 默认值
     * @return 条件值
     */
    public long getConditionValueToLong(String field, long defaultVal) {
        ICPCondition condition = this.getCondition(field);
        if (condition == null) {
            return defaultVal;
        } else {
            // String.valueOf turns a null value into the text null, which fails to parse, like any
            // non-integer such as 1.5, and so gives defaultVal; a value of 42 gives 42.
            return NumberUtils.toLong(String.valueOf(condition.getValue()), defaultVal);
        }
    }

    /**
     * 获取条件值，优先获取searchCondition条件
     *
     * @param field 条件字段名
     * @return 条件值
     */
    public long getConditionValueToLong(String field) {
        // A missing or unparsable value gives 0.
        return this.getConditionValueToLong(field, 0);
    }

    /**
     * 获取条件值，优先获取searchCondition条件
     *
     * @param field      条件字段名
     * @param defaultVal 默认值
     * @return 条件值
     */
    public int getConditionValueToInt(String field, int defaultVal) {
        ICPCondition condition = this.getCondition(field);
        if (condition == null) {
            return defaultVal;
        } else {
            // Values outside the int range also fail to parse: 3000000000 gives defaultVal here,
            // while the long variant would return it.
            return NumberUtils.toInt(String.valueOf(condition.getValue()), defaultVal);
        }
    }

    /**
     * 获取条件值，优先获取searchCondition条件
     *
     * @param field 条件字段名
     * @return 条件值
     */
    public long getConditionValueToInt(String field) {
        // Returns long but delegates to the int variant, so the result always fits in an int, and
        // a failed lookup or parse gives 0.
        return this.getConditionValueToInt(field, 0);
    }

    /**
     * 获取Service中定义的查询条件
     *
     * @param field 查询条件字段名
     * @return 获取查询条件
     */
    public ICPCondition getServiceCondition(String field) {
        // A null list or a null field gives null; the field is read directly here, so no empty
        // list is created, unlike the no-argument getter.
        if (this.serviceCondition != null && field != null) {
            for (ICPCondition cond : this.serviceCondition) {
                // A linear scan, so if two entries share a field name only the first is ever
                // returned.
                if (field.equals(cond.getField())) {
                    return cond;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * 获取Service中定义的查询条件
     *
     * @param field 查询条件字段名
     * @return 获取查询条件
     */
    public Object getServiceConditionValue(String field) {
        // Looks only at service conditions and ignores any page condition with the same field.
        ICPCondition condition = this.getServiceCondition(field);
        if (condition == null) {
            return "";
        } else {
            return condition.getValue();
        }
    }

    /**
     * 获取条件值
     *
     * @param field      条件字段名
     * @param defaultVal 默认值
     * @return 条件值
     */
    public long getServiceConditionValueToLong(String field, long defaultVal) {
        ICPCondition condition = this.getServiceCondition(field);
        if (condition == null) {
            return defaultVal;
        } else {
            return NumberUtils.toLong(String.valueOf(condition.getValue()), defaultVal);
        }
    }

    /**
     * 获取条件值
     *
     * @param field 条件字段名
     * @return 条件值
     */
    public long getServiceConditionValueToLong(String field) {
        return getServiceConditionValueToLong(field, 0);
    }

    /**
     * 获取条件值
     *
     * @param field      条件字段名
     * @param defaultVal 默认值
     * @return 条件值
     */
    public int getServiceConditionValueToInt(String field, int defaultVal) {
        ICPCondition condition = this.getServiceCondition(field);
        if (condition == null) {
            return defaultVal;
        } else {
            return NumberUtils.toInt(String.valueOf(condition.getValue()), defaultVal);
        }
    }

    /**
     * 获取条件值
     *
     * @param field 条件字段名
     * @return 条件值
     */
    public long getServiceConditionValueToInt(String field) {
        // Like the int variant but widened to long, with 0 on failure.
        return getServiceConditionValueToInt(field, 0);
    }

    /**
     * 获取页面的查询条件
     *
     * @param field 查询条件字段名
     * @return 获取查询条件
     */
    public ICPCondition getSearchCondition(String field) {
        if (this.searchCondition != null && field != null) {
            // Same scan as for service conditions, but over the page list; the first match wins.
            for (ICPCondition cond : this.searchCondition) {
                if (field.equals(cond.getField())) {
                    return cond;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * 获取页面的查询条件的值
     *
     * @param field 查询条件字段名
     * @return 获取查询条件值
     */
    public Object getSearchConditionValue(String field) {
        ICPCondition condition = this.getSearchCondition(field);
        if (condition == null) {
            return "";
        } else {
            return condition.getValue();
        }
    }

    /**
     * 获取条件值
     *
     * @param field      条件字段名
     * @param defaultVal 默认值
     * @return 条件值
     */
    public long getSearchConditionValueToLong(String field, long defaultVal) {
        ICPCondition condition = this.getSearchCondition(field);
        if (condition == null) {
            return defaultVal;
        } else {
            return NumberUtils.toLong(String.valueOf(condition.getValue()), defaultVal);
        }
    }

    /**
     * 获取条件值
     *
     * @param field 条件字段名
     * @return 条件值
     */
    public long getSearchConditionValueToLong(String field) {
        return getSearchConditionValueToLong(field, 0);
    }

    /**
     * 获取条件值
     *
     * @param field      条件字段名
     * @param defaultVal 默认值
     * @return 条件值
     */
    public int getSearchConditionValueToInt(String field, int defaultVal) {
        ICPCondition condition = this.getSearchCondition(field);
        if (condition == null) {
            return defaultVal;
        } else {
            return NumberUtils.toInt(String.valueOf(condition.getValue()), defaultVal);
        }
    }

    /**
     * 获取条件值
     *
     * @param field 条件字段名
     * @return 条件值
     */
    public long getSearchConditionValueToInt(String field) {
        return getSearchConditionValueToInt(field, 0);
    }

    public String getShowCheckBox() {
        return showCheckBox;
    }

    public void setShowCheckBox(String showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public String getShowOperates() {
        return showOperates;
    }

    public void setShowOperates(String showOperates) {
        this.showOperates = showOperates;
    }

    /**
     * Creates and keeps an empty list on first call, so callers can add page conditions without
     * checking for null.
     */
    public List<ICPCondition> getSearchCondition() {
        if (this.searchCondition == null) {
            this.searchCondition = new ArrayList<ICPCondition>();
        }
        return this.searchCondition;
    }

    public void setSearchCondition(List<ICPCondition> searchCondition) {
        this.searchCondition = searchCondition;
    }

    /**
     * 获取当前页码，如果未设置，默认为1
     *
     * @return 页码
     */
    public long getCurrent() {
        // An unset or non-positive page reads as 1: a stored 0 gives 1, a stored 3 gives 3.
        return Math.max(this.current, 1);
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    /**
     * 获取每页数量 pageSize，最小为10
     *
     * @return 每页数量
     */
    public long getPageSize() {
        // Sizes below 10 are raised: a stored 0 or 5 gives 10, a stored 25 gives 25.
        return Math.max(this.pageSize, 10);
    }

    public void setPageSize(long pageSize) {
        // Assigns only while the stored size is still zero or negative, so the first positive size
        // sticks: setPageSize(20) then setPageSize(50) leaves 20.
        if (this.pageSize <= 0) {
            this.pageSize = pageSize;
        }
    }

    /**
     * 获取在Service中定义需要的查询参数
     *
     * @return 查询条件列表
     */
    public List<ICPCondition> getServiceCondition() {
        // Creates and keeps an empty list on first call, so service code can add conditions
        // without checking for null.
        if (this.serviceCondition == null) {
            this.serviceCondition = new ArrayList<>();
        }
        return this.serviceCondition;
    }

    public void setServiceCondition(List<ICPCondition> serviceCondition) {
        this.serviceCondition = serviceCondition;
    }
}
