/*
 * Lists the filter condition kinds, each with a numeric id and a label key, and indexes them by id
 * in a map filled once from values() when the class loads. The ids are not contiguous (0, 1, 11,
 * 3, 4, 9, 10), so lookups go through the map and not through ordinal(). Only CONSTANT,
 * USER_STATUS and ORG_STATUS count as simple conditions.
 */
package com.zalmevel.intcenter.filter.condition;

import com.zalmevel.common.i18n.label.SystemEnv;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 *  过滤条件类型
 * </p>
 *
 */
public enum ConditionType {

    CONSTANT(0,32160L),
    FORM_FIELD(1,232256L),
    EMPLOYEE(11,232257L),
    SUBCOMPANY(3,232258L),
    DEPARTMENT(4,232259L),
    USER_STATUS(9,232261L),
    ORG_STATUS(10,232262L);

    public static ConditionType findById(Integer id) {
        if (null == id) {
            return null;
        }
        return conditions.get(id);
    }

    private Long i18n;
    private int id;
    private String content;

    private static final Map<Integer, ConditionType> conditions = new HashMap<>();

    static {
        for (ConditionType value : values()) {
            conditions.put(value.getId(),value);
        }
    }

    private ConditionType( int id,  Long i18n) {
        this.id = id;
        this.i18n = i18n;
    }

    public Long getI18n() {
        return i18n;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return SystemEnv.getHtmlLabelName(i18n, content);
    }

    public static ConditionType getById(Integer id) {
        return conditions.get(id);
    }

    public static boolean simpleCondition(ConditionType conditionType){
        return CONSTANT == conditionType || USER_STATUS == conditionType || ORG_STATUS == conditionType;
    }

    /**
     * A null or unknown id maps to null, which matches none of the three constants, so the result
     * is false.
     */
    public static boolean simpleCondition(Integer id){
        return simpleCondition(getById(id));
    }
}
