package com.zalmevel.intcenter.common.packing.html.builders.manager;

import com.zalmevel.intcenter.common.packing.html.builders.entity.html.HTML;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <h3>WEB 对象工厂，统一存储 Html 对象</h3>
 *
 */
public class WHtmlFactory {

    /**
     * A single eagerly created instance is shared process-wide.
     */
    private static final WHtmlFactory factory = new WHtmlFactory();

    /**
     * A ConcurrentHashMap, so several threads may read and fill it at once.
     */
    private final Map<String, HTML> map;

    private WHtmlFactory() {
        map = new ConcurrentHashMap<>();
    }

    public static WHtmlFactory getInstance() {
        return factory;
    }

    public Map<String, HTML> getMap() {
        return map;
    }
}
