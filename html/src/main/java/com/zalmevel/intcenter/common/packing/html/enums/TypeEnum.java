/*
 * Names the value kinds: JSON, JSON array, text, integer, long and boolean.
 */
package com.zalmevel.intcenter.common.packing.html.enums;

/**
 * 类型
 *
 */
public enum TypeEnum {
    JSON,
    JSONArray,
    /**
     * 文本
     */
    Text,
    Integer,
    Long,
    Boolean
    ;

}
