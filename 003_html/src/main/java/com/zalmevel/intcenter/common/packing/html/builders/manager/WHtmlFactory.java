package com.zalmevel.intcenter.common.packing.html.builders.manager;

import com.zalmevel.intcenter.common.packing.html.builders.entity.html.HTML;

import java.util.HashMap;
import java.util.Map;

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
     * This is a plain HashMap with no synchronization. Callers that populate it from several
     * threads must coordinate themselves.
     */
    private final Map<String, HTML> map;

    private WHtmlFactory() {
        map = new HashMap<>();
    }

    public static WHtmlFactory getInstance() {
        return factory;
    }

    public Map<String, HTML> getMap() {
        return map;
    }
}
