// Stand-in for the platform's interface of a module's cache-key class, which registers itself with the cache.
package com.zalmevel.common.cache.base;

import com.zalmevel.common.cache.base.exception.IllegalCacheAccessException;

public interface ModuleCacheInterface {

    void register() throws IllegalCacheAccessException, IllegalAccessException;
}
