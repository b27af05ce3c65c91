/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.zalmevel.intcenter.common.packing.utils.exception;

/**
 * 组件构建异常（非受检）
 */
public class ICPException extends RuntimeException {

    public ICPException(String message) {
        super(message);
    }
}
