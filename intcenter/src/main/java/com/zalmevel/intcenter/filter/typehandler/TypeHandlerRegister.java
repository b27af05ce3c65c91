/*
 * Maps lowercase field data type names to shared converter instances, found by exact key.
 * "number", "int" and "integer" all parse to Integer, and "text" converts to String. A name that
 * is unknown or cased differently, such as "Number", returns null.
 */
package com.zalmevel.intcenter.filter.typehandler;

import java.util.HashMap;
import java.util.Map;

public class TypeHandlerRegister {

    private static final Map<String, TypeHandler> CONTENT = new HashMap<>();

    static {
        CONTENT.put("boolean", new BooleanHandler());
        CONTENT.put("string", new StringHandler());
        CONTENT.put("number", new IntegerHandler());
        CONTENT.put("long", new LongHandler());
        CONTENT.put("double", new DoubleHandler());
        CONTENT.put("int", new IntegerHandler());
        CONTENT.put("integer", new IntegerHandler());
        // HashMap permits a null key, so a field with no declared type gets string handling.
        CONTENT.put(null, new StringHandler());
        CONTENT.put("text", new StringHandler());
    }

    public static TypeHandler getHandler(String fieldDataType) {
        return CONTENT.get(fieldDataType);
    }
}
