package com.zalmevel.intcenter.mail.interceptor;

import com.baomidou.mybatisplus.extension.handlers.AbstractJsonTypeHandler;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

/**
 * Stores a List&lt;Long&gt; in one column as a JSON array and reads it back with Long elements
 * (a raw List type would read small numbers back as Integer).
 */
public class LongListTypeHandler extends AbstractJsonTypeHandler<List<Long>> {

    /**
     * ObjectMapper is thread-safe once configured, so one shared instance serves every row.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();
    /**
     * The anonymous subclass keeps List<Long> at runtime, so Jackson builds Long elements.
     */
    private static final TypeReference<List<Long>> LONG_LIST = new TypeReference<List<Long>>() {
    };

    @Override
    protected List<Long> parse(String json) {
        try {
            return OBJECT_MAPPER.readValue(json, LONG_LIST);
        } catch (JsonProcessingException e) {
            // Wrapped as unchecked; malformed column JSON fails the row read.
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected String toJson(List<Long> obj) {
        try {
            return OBJECT_MAPPER.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }
}
