/*
 * Lists the filter operators. Each one pairs a numeric id with a flag that is false only for AND
 * and OR, a fallback text and a label id for localized text, the Logic class that evaluates it,
 * and a batch flag. Callers find an operator by id with getById, or list operators for display as
 * id/code/content maps with getOperationMapList. INC and NINC reuse the INLogic and NINLogic
 * classes.
 */
package com.zalmevel.intcenter.filter.opt;

import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.intcenter.filter.Logic;
import com.zalmevel.intcenter.filter.logic.ANDLogic;
import com.zalmevel.intcenter.filter.logic.EQLogic;
import com.zalmevel.intcenter.filter.logic.GTELogic;
import com.zalmevel.intcenter.filter.logic.GTLogic;
import com.zalmevel.intcenter.filter.logic.INLogic;
import com.zalmevel.intcenter.filter.logic.LTELogic;
import com.zalmevel.intcenter.filter.logic.LTLogic;
import com.zalmevel.intcenter.filter.logic.NEQLogic;
import com.zalmevel.intcenter.filter.logic.NINLogic;
import com.zalmevel.intcenter.filter.logic.NotNullLogic;
import com.zalmevel.intcenter.filter.logic.NullLogic;
import com.zalmevel.intcenter.filter.logic.ORLogic;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 操作符
 */
public enum Operate {

    /**
     * 等于
     */
    EQ(5, true, "eq", 85950L, EQLogic.class, true),
    /**
     * 不等于
     */
    NEQ(6, true, "neq", 85951L, NEQLogic.class, true),
    /**
     * 包含
     */
    IN(3, true, "in", 85948L, INLogic.class, true),
    /**
     * 不包含
     */
    NIN(4, true, "notIn", 85949L, NINLogic.class, true),
    /**
     * 与
     */
    AND(1, false, "and", 64289L, ANDLogic.class, true),
    /**
     * 或
     */
    OR(2, false, "or", 64290L, ORLogic.class, true),
    /**
     * 数据是否为空
     */
    NULL(13, true, "isnull", 146826L, NullLogic.class, false),
    /**
     * 数据不为空
     */
    NOTNULL(14, true, "notnull", 27802L, NotNullLogic.class, false),
    /**
     * 大于
     */
    GT(7, true, "gt", 231949L, GTLogic.class, false),
    /**
     * 大于等于
     */
    GTE(8, true, "gte", 231950L, GTELogic.class, false),
    /**
     * 小于
     */
    LT(9, true, "lt", 231951L, LTLogic.class, false),
    /**
     * 小于等于
     */
    LTE(10, true, "lte", 231952L, LTELogic.class, false),
    /**
     * 高级包含
     */
    INC(11, true, "inc", 231954L, INLogic.class, true),
    /**
     * 高级不包含
     */
    NINC(12, true, "notInc", 231955L, NINLogic.class, true);

    /**
     * Looked up by getById. Ids are unique across the constants but do not follow declaration
     * order; for example, AND is 1 and EQ is 5.
     */
    private int id;

    /**
     * Boxed so getOperationMapList can compare it with equals against a Boolean argument.
     */
    private Boolean islogic;

    private String desc;

    private Long i18n;

    /**
     * True for EQ, NEQ, IN, NIN, AND, OR, INC and NINC; false for the null checks and the range
     * comparisons.
     */
    private boolean batch;

    private Class<? extends Logic> logicClazz;

    Operate(int id, boolean islogic, String desc, Long i18n, Class<? extends Logic> logicClazz, boolean batch) {
        this.id = id;
        this.islogic = islogic;
        this.logicClazz = logicClazz;
        this.batch = batch;
        this.desc = desc;
        this.i18n = i18n;
    }

    public boolean isBatch() {
        return batch;
    }

    public Class<? extends Logic> getLogicClazz() {
        return logicClazz;
    }

    public boolean islogic() {
        return islogic;
    }

    public Long getI18n() {
        return i18n;
    }

    /**
     * Passes the label id to SystemEnv, with the raw desc as fallback text.
     */
    public String getDesc() {
        return SystemEnv.getHtmlLabelName(i18n, desc);
    }

    public int getId() {
        return id;
    }

    /**
     * A null argument keeps every constant; otherwise only matching constants are kept, so false
     * yields AND and OR. content passes getDesc(), which is already a label lookup, as the
     * fallback to a second lookup.
     */
    public static List<Map<String, String>> getOperationMapList(Boolean islogic) {
        return Arrays.stream(Operate.values()).filter(op -> {
            if (null == islogic)
                return true;
            return op.islogic.equals(islogic);
        }).map((op) -> {
            Map<String, String> map = new HashMap<>();
            map.put("id", op.getId() + "");
            map.put("code", op.name());
            map.put("content", SystemEnv.getHtmlLabelName(op.getI18n(), op.getDesc()));
            return map;
        }).collect(Collectors.toList());
    }

    public static Operate getById(Integer id) {
        // The Integer argument is unboxed for ==, so a null id throws NullPointerException; an id
        // with no match returns null.
        return Arrays.stream(Operate.values()).filter(x -> x.getId() == id).findFirst().orElse(null);
    }


    @Deprecated
    public Class<?> getParameterTypes() {
        return null;
    }
}
