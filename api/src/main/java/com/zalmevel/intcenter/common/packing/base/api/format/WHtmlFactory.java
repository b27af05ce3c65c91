package com.zalmevel.intcenter.common.packing.base.api.format;

import com.zalmevel.intcenter.common.packing.base.api.entity.html.HTML;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按类名缓存扫描得到的 HTML 对象
 */
public class WHtmlFactory {

    /**
     * One process-wide factory; its map is a ConcurrentHashMap, so threads may share it.
     */
    private static final WHtmlFactory factory = new WHtmlFactory();

    /**
     * Keyed by fully qualified class name.
     */
    private final Map<String, HTML> map = new ConcurrentHashMap<>();

    private WHtmlFactory() {
    }

    public static WHtmlFactory getInstance(){
        return factory;
    }

    public Map<String, HTML> getMap() {
        return map;
    }
}
