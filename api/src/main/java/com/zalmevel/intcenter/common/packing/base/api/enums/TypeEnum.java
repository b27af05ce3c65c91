/*
 * Six value kinds: JSON object and array, text, integer, long, boolean.
 */
package com.zalmevel.intcenter.common.packing.base.api.enums;

public enum TypeEnum {
    JSON,
    JSONArray,

    Text,
    Integer,
    Long,
    Boolean,
}
