/*
 * Records one condition check (field, expected and compared values, operator and pass/fail result)
 * as an event that is its own payload. Subscribers read it through getData and render it as one
 * text line with pretty().
 */
package com.zalmevel.intcenter.filter.monitor.event;

import lombok.Builder;
import lombok.Data;
import org.apache.commons.lang3.StringUtils;

/**
 * Lombok generates the getters, setters and a builder, so instances are usually assembled with
 * LogicEvent.builder().
 */
@Data
@Builder
public class LogicEvent implements Event<LogicEvent> {

    /**
     * 条件id
     */
    private Integer id;

    /**
     * 字段名称
     */
    private String fieldName;

    /**
     * 字段描述
     */
    private String fieldDesc;

    /**
     * 期望值
     */
    private Object expectValue;

    /**
     * 比较逻辑
     */
    private String operate;

    /**
     * 比较逻辑描述
     */
    private String operateDesc;

    /**
     * 请求值
     */
    private Object compareValue;

    /**
     * 比较结果 是否通过
     */
    private boolean result;

    /**
     * 友好显示事件
     *
     * @return {@link String}
     */
    public String pretty() {
        StringBuilder sb = new StringBuilder();
        sb.append("execute condition").append(" operateDesc = ").append(operateDesc).append(" operate = ").append(operate);
        // Field details are appended only when fieldName is non-empty. A null or empty name gives
        // just operator and result, e.g. "execute condition operateDesc = all operate = and result
        // = true".
        if (StringUtils.isNotEmpty(fieldName)) {
            sb.append(" fieldName = ").append(fieldName)
                    .append(" fieldDesc = ").append(fieldDesc)
                    .append(" expectValue = ").append(expectValue)
                    .append(" compareValue = ").append(compareValue);
        }
        sb.append(" result = ").append(result);
        return sb.toString();
    }

    @Override
    public LogicEvent getData() {
        // Returning this lets handlers typed on Event<LogicEvent> call pretty() directly on
        // getData().
        return this;
    }


}
