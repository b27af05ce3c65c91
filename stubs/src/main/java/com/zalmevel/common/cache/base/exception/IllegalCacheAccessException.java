// Stand-in for the platform's cache access error.
package com.zalmevel.common.cache.base.exception;

public class IllegalCacheAccessException extends Exception {

    public IllegalCacheAccessException(String message) {
        super(message);
    }
}
