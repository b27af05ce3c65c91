/*
 * Implements IntCodeMsgService; getLable returns null for any code.
 */
package com.zalmevel.intcenter.centificat;

import java.util.Map;

public class DefaultIntCodeMsgService implements IntCodeMsgService {
    @Override
    public Map getLable(String code) {
        return null;
    }
}
