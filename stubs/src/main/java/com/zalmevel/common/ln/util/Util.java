// Stand-in for the platform's general text helper (ln.util.Util): null-safe conversion to text.
package com.zalmevel.common.ln.util;

public class Util {

    public static String null2String(Object value) {
        return value == null ? "" : value.toString();
    }
}
