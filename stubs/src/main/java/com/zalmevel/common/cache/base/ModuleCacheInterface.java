// Stand-in for the platform's marker of a module's cache-key class.
package com.zalmevel.common.cache.base;

public interface ModuleCacheInterface {
}
