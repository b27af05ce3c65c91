// Stand-in for the platform's shared cache: an in-memory store of values by module and key, each
// with a time to live; modules register the class that holds their key constants.
package com.zalmevel.common.cache.base;

import com.zalmevel.common.cache.base.exception.IllegalCacheAccessException;
import org.springframework.stereotype.Component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Component
public class BaseCache {

    private final Map<String, Class<?>> keyClasses = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Entry>> modules = new ConcurrentHashMap<>();

    public void register(String moduleKey, Class<?> keyClass) throws IllegalCacheAccessException {
        if (moduleKey == null || moduleKey.isEmpty() || keyClass == null) {
            throw new IllegalCacheAccessException("module key and key class are required");
        }
        Class<?> registered = keyClasses.putIfAbsent(moduleKey, keyClass);
        if (registered != null && registered != keyClass) {
            throw new IllegalCacheAccessException("module " + moduleKey + " is registered by " + registered.getName());
        }
    }

    public boolean isRegistered(String moduleKey, Class<?> keyClass) {
        return keyClass != null && keyClass == keyClasses.get(moduleKey);
    }

    public boolean set(String moduleKey, String key, Object value, int expireSeconds) {
        long expireAt = expireSeconds > 0 ? System.currentTimeMillis() + expireSeconds * 1000L : Long.MAX_VALUE;
        modules.computeIfAbsent(moduleKey, k -> new ConcurrentHashMap<>()).put(key, new Entry(value, expireAt));
        return true;
    }

    public boolean del(String moduleKey, String key) {
        Map<String, Entry> entries = modules.get(moduleKey);
        return entries != null && entries.remove(key) != null;
    }

    public boolean containsKey(String moduleKey, String key) {
        Map<String, Entry> entries = modules.get(moduleKey);
        Entry entry = entries == null ? null : entries.get(key);
        if (entry != null && entry.expireAt <= System.currentTimeMillis()) {
            entries.remove(key, entry);
            return false;
        }
        return entry != null;
    }

    private static final class Entry {
        private final Object value;
        private final long expireAt;

        private Entry(Object value, long expireAt) {
            this.value = value;
            this.expireAt = expireAt;
        }
    }
}
