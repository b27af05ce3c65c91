package com.zalmevel.intcenter.hr.Enum;

/**
 * 可按key解析的枚举
 *
 * @param <K> key的类型
 */
public interface IParseKey<K> {

    /**
     * 枚举常量的key
     */
    K key();
}
