// Stand-in for the platform's HR text helper (hrm.util.Util): null-safe conversion to text.
package com.zalmevel.common.hrm.util;

public class Util {

    public static String null2String(Object value) {
        return value == null ? "" : value.toString();
    }
}
